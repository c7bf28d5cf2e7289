/*
 * Wraps a social tile view that is already inflated and finds its crown, icon and name views once
 * by id.
 */
package app.ui.binding;

import android.view.View;
import com.garrizo.power.R;
import com.google.android.material.imageview.ShapeableImageView;
import android.widget.TextView;

/** View binding of layout social_item (a social tile). */
public final class SocialItemBinding {
    public final View root;
    public final ShapeableImageView imgSmallCrown;
    public final ShapeableImageView imgUrl;
    public final TextView tvName;

    private SocialItemBinding(View root) {
        this.root = root;
        this.imgSmallCrown = root.findViewById(R.id.imgSmallCrown);
        this.imgUrl = root.findViewById(R.id.imgUrl);
        this.tvName = root.findViewById(R.id.tvName);
    }

    public static SocialItemBinding bind(View view) {
        // bind does no inflation: the caller inflates social_item and passes its root in. An id
        // missing from that view leaves the field null.
        return new SocialItemBinding(view);
    }
}
