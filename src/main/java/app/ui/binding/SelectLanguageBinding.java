/*
 * Inflates activity_select_language without a parent and caches the back image, the language list
 * and the frame that hosts a banner ad.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garrizo.power.R;

/** The binding of activity_select_language. */
public final class SelectLanguageBinding {
    public final ConstraintLayout root;
    public final ImageView imgBack;
    public final RecyclerView recycler;
    public final FrameLayout adContainer;

    private SelectLanguageBinding(View root) {
        // The layout's root must be a ConstraintLayout, or the cast throws inside inflate.
        this.root = (ConstraintLayout) root;
        this.imgBack = root.findViewById(R.id.imgBack);
        this.recycler = root.findViewById(R.id.rvLanguage);
        // adContainer comes from the id adBannerFrame, and recycler from rvLanguage; a missing id
        // leaves the field null.
        this.adContainer = root.findViewById(R.id.adBannerFrame);
    }

    public static SelectLanguageBinding inflate(LayoutInflater inflater) {
        return new SelectLanguageBinding(inflater.inflate(R.layout.activity_select_language, null, false));
    }
}
