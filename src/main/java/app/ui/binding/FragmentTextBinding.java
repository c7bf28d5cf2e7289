/*
 * Inflates fragment_text into the given parent and caches the content field and the color and font
 * lists by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garrizo.power.R;

/** Binding of fragment_text. */
public final class FragmentTextBinding {
    public final View root;
    public final EditText etContent;
    public final RecyclerView rvColor;
    public final RecyclerView rvFont;

    private FragmentTextBinding(View root) {
        this.root = root;
        etContent = root.findViewById(R.id.etContent);
        rvColor = root.findViewById(R.id.rvColor);
        rvFont = root.findViewById(R.id.rvFont);
    }

    public static FragmentTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns the parent instead of the fragment layout.
        // root and all three lookups then refer to the parent.
        return new FragmentTextBinding(inflater.inflate(R.layout.fragment_text, parent, attachToParent));
    }
}
