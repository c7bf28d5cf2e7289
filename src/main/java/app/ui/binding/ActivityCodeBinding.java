/*
 * Hand-written binding that inflates activity_code without a parent and looks up each view once by
 * id, so callers read fields instead of calling findViewById.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrizo.power.R;
import com.garrizo.power.view.TemplateView;

/** Binding of activity_code. */
public final class ActivityCodeBinding {
    public final View root;
    public final ImageView codeImage;
    public final TextView nameText;
    public final View backButton;
    public final View shareButton;
    public final View saveButton;
    public final View previewButton;
    public final View homeButton;
    public final TemplateView templateView;

    private ActivityCodeBinding(View root) {
        this.root = root;
        // Field names differ from the ids: for example, nameText is tvTitle and templateView is
        // adNative. A lookup returns null if the layout lacks that id.
        codeImage = root.findViewById(R.id.imgResult);
        nameText = root.findViewById(R.id.tvTitle);
        backButton = root.findViewById(R.id.imgBack);
        shareButton = root.findViewById(R.id.imgShare);
        saveButton = root.findViewById(R.id.tvSave);
        previewButton = root.findViewById(R.id.tvPreview);
        homeButton = root.findViewById(R.id.tvBackToHome);
        templateView = root.findViewById(R.id.adNative);
    }

    public static ActivityCodeBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's XML layout_ attributes are not applied, and setContentView
        // later gives it full-size layout parameters.
        return new ActivityCodeBinding(inflater.inflate(R.layout.activity_code, null, false));
    }
}
