/*
 * Inflates activity_guide_scan without a parent and keeps the root and the close, start and sample
 * views, all as plain Views found by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.garrizo.power.R;

/** Views of activity_guide_scan. */
public final class GuideScanBinding {
    public final View root;
    public final View closeButton;
    public final View startButton;
    public final View sampleText;

    private GuideScanBinding(View root) {
        this.root = root;
        // A lookup returns null if the id is missing from this layout, and the failure only shows
        // up when the field is first used.
        this.closeButton = root.findViewById(R.id.closeButton);
        this.startButton = root.findViewById(R.id.startButton);
        this.sampleText = root.findViewById(R.id.sampleText);
    }

    public static GuideScanBinding inflate(LayoutInflater inflater) {
        return new GuideScanBinding(inflater.inflate(R.layout.activity_guide_scan, null, false));
    }
}
