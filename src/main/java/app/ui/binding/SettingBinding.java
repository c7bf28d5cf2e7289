/*
 * ViewBinding for the settings fragment. inflate builds the view, and the constructor caches the
 * language row, its label and each entry row by id. Every entry is a plain View except the
 * language label, which is a TextView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrizo.power.R;

/** Views of R.layout.fragment_setting: the current language and one row per entry. */
public final class SettingBinding implements ViewBinding {
    private final View rootView;
    public final View languageItem;
    public final TextView languageText;
    public final View historyItem;
    public final View generalItem;
    public final View privacyItem;
    public final View feedbackItem;
    public final View rateItem;
    public final View aboutItem;
    public final View shareItem;

    private SettingBinding(View view) {
        rootView = view;
        languageItem = view.findViewById(R.id.rlLanguage);
        languageText = view.findViewById(R.id.tvLanguage);
        historyItem = view.findViewById(R.id.tvHistory);
        generalItem = view.findViewById(R.id.tvGeneral);
        privacyItem = view.findViewById(R.id.tvPrivacy);
        // Field names differ from the ids: feedbackItem is tvContactUs, rateItem is tvRateUs and
        // aboutItem is tvAboutUs.
        feedbackItem = view.findViewById(R.id.tvContactUs);
        rateItem = view.findViewById(R.id.tvRateUs);
        aboutItem = view.findViewById(R.id.tvAboutUs);
        shareItem = view.findViewById(R.id.tvShare);
    }

    public static SettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, inflate returns the parent, so rootView and every lookup
        // then refer to the container instead of the settings layout.
        return new SettingBinding(inflater.inflate(R.layout.fragment_setting, parent, attachToParent));
    }

    /**
     * Returns the same view the constructor searched, which is the view a fragment hands back as
     * its content.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
