/*
 * Wraps one inflated style cell. bind looks up the image and name views by id once, and callers
 * then use the fields instead of repeating the lookups.
 */
package stylebinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrizo.power.R;
import com.google.android.material.imageview.ShapeableImageView;

/** Views of R.layout.style_item, one style in the AI frame's grid. */
public final class StyleItemBinding implements ViewBinding {
    private final View rootView;
    public final ShapeableImageView imgUrl;
    public final TextView tvName;

    private StyleItemBinding(View rootView, ShapeableImageView imgUrl, TextView tvName) {
        this.rootView = rootView;
        this.imgUrl = imgUrl;
        this.tvName = tvName;
    }

    public static StyleItemBinding bind(View view) {
        // The ids are not checked here, so a layout missing one leaves that field null.
        return new StyleItemBinding(view, view.findViewById(R.id.imgUrl), view.findViewById(R.id.tvName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
