/*
 * Inflates the scan result screen and collects its views by id once, in the private constructor.
 * These are the close and share images, the result picture, the name and content text, the copy
 * row and the native ad slot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrizo.power.R;
import com.garrizo.power.view.TemplateView;

/** Views of activity_scan_result. */
public final class ScanResultBinding {
    public final View root;
    public final View closeImage;
    public final ImageView backgroundImage;
    public final TextView nameText;
    public final TextView contentText;
    public final View actionLayout;
    public final View shareImage;
    public final TemplateView templateView;

    /**
     * findViewById returns null for an absent id, and the field then stays null with no check.
     */
    private ScanResultBinding(View root) {
        this.root = root;
        this.closeImage = root.findViewById(R.id.imgClose);
        this.backgroundImage = root.findViewById(R.id.imgResult);
        this.nameText = root.findViewById(R.id.tvName);
        this.contentText = root.findViewById(R.id.tvContent);
        this.actionLayout = root.findViewById(R.id.linCopy);
        this.shareImage = root.findViewById(R.id.imgShare);
        this.templateView = root.findViewById(R.id.scanResultNative);
    }

    public static ScanResultBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root's own layout params take effect only once the caller
        // attaches it, for example with setContentView.
        return new ScanResultBinding(inflater.inflate(R.layout.activity_scan_result, null, false));
    }
}
