/*
 * Wraps an inflated item view and finds its imgColor, imgSelect and imgCrown images once by id.
 */
package colorbinding;

import android.view.View;

import com.garrizo.power.R;
import com.google.android.material.imageview.ShapeableImageView;

/** Binding of an item with imgColor, imgSelect and imgCrown (color_item, logo_item). */
public final class ColorItemBinding {
    public final View root;
    public final ShapeableImageView imgColor;
    public final ShapeableImageView imgSelect;
    public final ShapeableImageView imgCrown;

    private ColorItemBinding(View root) {
        this.root = root;
        imgColor = root.findViewById(R.id.imgColor);
        imgSelect = root.findViewById(R.id.imgSelect);
        imgCrown = root.findViewById(R.id.imgCrown);
    }

    public static ColorItemBinding bind(View view) {
        // Any layout that uses those three ids can be bound; an absent id gives a null field, not
        // an error.
        return new ColorItemBinding(view);
    }
}
