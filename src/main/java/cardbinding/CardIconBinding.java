/*
 * Wraps an inflated card_icon view and caches its single image view, so callers read imgCardIcon
 * instead of searching the view again.
 */
package cardbinding;

import android.view.View;
import com.garrizo.power.R;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of layout card_icon (one card template in the picker). */
public final class CardIconBinding {
    public final View root;
    public final ShapeableImageView imgCardIcon;

    private CardIconBinding(View root) {
        this.root = root;
        this.imgCardIcon = root.findViewById(R.id.imgCardIcon);
    }

    public static CardIconBinding bind(View view) {
        return new CardIconBinding(view);
    }
}
