/*
 * Dispatches clicks by an integer action code, in the same way as ActionClickListener. Here the
 * target is typed as View.OnCreateContextMenuListener, which both activities and fragments
 * implement, so every target must be one of those. Each case casts the target to its expected
 * class and performs one navigation, dialog or ad step. Only case 14 catches exceptions; failures
 * anywhere else propagate out of onClick.
 */
package app.listeners;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.InterstitialAdHelper;
import app.home.fragment.AIFrameFragment;
import app.home.fragment.CreateQrFragment;
import app.home.fragment.CreateQrFragment.SocialMediaClickCallback;

import kotlinx.coroutines.CoroutineScope;

import com.garrizo.power.R;
import com.garrizo.power.ui.home.activity.AIResultActivity;
import com.garrizo.power.ui.home.activity.CodeActivity;
import com.garrizo.power.ui.home.activity.ContactActivity;
import com.garrizo.power.ui.home.activity.EditCardActivity;
import com.garrizo.power.ui.home.activity.InstagramActivity;
import com.garrizo.power.ui.home.activity.InstagramActivity.InstagramResultListener;
import com.garrizo.power.ui.home.activity.CodeActivity.SaveCallback;
import com.garrizo.power.ui.home.activity.SocialMediaActivity;
import com.garrizo.power.ui.home.activity.TextActivity;
import com.garrizo.power.ui.home.activity.TwitterActivity;
import com.garrizo.power.ui.home.activity.WhatsAppActivity;
import com.garrizo.power.ui.scan.ScanFragment;
import com.garrizo.power.ui.scan.ScanAppLinkJob;
import com.garrizo.power.ui.scan.activity.ScanResultActivity;
import com.garrizo.power.ui.setting.SettingFragment;
import com.garrizo.power.ui.setting.history.activity.HistoryActivity;
import com.facebook.login.DeviceAuthDialog;
import com.hjq.permissions.XXPermissions;

import stats.AdStats;

import rc.ColorUtils;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Stores the target; the action code decides which concrete class it must be.
     */
    public final View.OnCreateContextMenuListener listener;

    public MenuClickListener(View.OnCreateContextMenuListener listener, int action) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                CustomDialog dismissCallback = (CustomDialog) listener;
                // The dialog is dismissed before its clickListener is invoked with the same view.
                // A null clickListener would therefore throw after the dialog has already closed.
                dismissCallback.dismiss();
                dismissCallback.clickListener.onClick(view);
                return;
            case 1:
                AIResultActivity resultActivity = (AIResultActivity) listener;
                Uri mailUri = Uri.parse("mailto:contact@sample-app.example");
                // SENDTO with a mailto Uri limits the chooser to email handlers. The subject and
                // the chooser title both use the feedback string.
                Intent intent = new Intent("android.intent.action.SENDTO", mailUri);
                intent.putExtra("android.intent.extra.SUBJECT", resultActivity.getString(R.string.feedback));
                resultActivity.startActivity(Intent.createChooser(intent, resultActivity.getString(R.string.feedback)));
                return;
            case 2:
                CodeActivity codeActivity = (CodeActivity) listener;
                // Asks for the same two media permissions as the share action, but SaveCallback
                // handles the result.
                XXPermissions.with(codeActivity).permission("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO").request(new SaveCallback(codeActivity));
                return;
            case 3:
                ContactActivity contactActivity = (ContactActivity) listener;
                contactActivity.finish();
                return;
            case 4:
                EditCardActivity editCardActivity = (EditCardActivity) listener;
                editCardActivity.onBackPressed();
                return;
            case 5:
                InstagramActivity instagramActivity = (InstagramActivity) listener;
                new InterstitialAdHelper().showAd(instagramActivity, AdStats.get("20"), new InstagramResultListener(instagramActivity));
                return;
            case 6:
                SocialMediaActivity socialMediaActivity = (SocialMediaActivity) listener;
                socialMediaActivity.onBackPressed();
                return;
            case 7:
                TextActivity textActivity = (TextActivity) listener;
                textActivity.finish();
                return;
            case 8:
                TwitterActivity twitterActivity = (TwitterActivity) listener;
                new InterstitialAdHelper().showAd(twitterActivity, AdStats.get("20"), new TwitterActivity.SendListener(twitterActivity));
                return;
            case 9:
                WhatsAppActivity whatsAppActivity = (WhatsAppActivity) listener;
                whatsAppActivity.finish();
                return;
            case 10:
                AIFrameFragment frameFragment = (AIFrameFragment) listener;
                // Opens history through the fragment's registered launcher with backResult set to
                // true. Whatever comes back is handled by that launcher's callback, not here.
                frameFragment.resultLauncher.launch(new Intent(frameFragment.requireActivity(), HistoryActivity.class).putExtra("backResult", true));
                return;
            case 11:
                CreateQrFragment createQrFragment = (CreateQrFragment) listener;
                InterstitialAdHelper interstitialAdHelper = new InterstitialAdHelper();
                FragmentActivity requireActivity = createQrFragment.requireActivity();
                // Uses the same "156" ad key as the type-click path, continuing with
                // SocialMediaClickCallback instead.
                interstitialAdHelper.showAd(requireActivity, AdStats.get("156"), new SocialMediaClickCallback(createQrFragment));
                return;
            case 12:
                ScanFragment scanFragment = (ScanFragment) listener;
                // The lifecycle scope is cancelled when the fragment's lifecycle is destroyed, so
                // the job cannot outlive the fragment.
                CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(scanFragment);
                // The app-link job runs on the main dispatcher in the scope taken from the
                // fragment.
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ScanAppLinkJob(scanFragment));
                return;
            case 13:
                ScanResultActivity scanResultActivity = (ScanResultActivity) listener;
                scanResultActivity.onBackPressed();
                return;
            case 14:
                SettingFragment settingFragment = (SettingFragment) listener;
                try {
                    Uri policyUri = Uri.parse("https://www.sample-app.example/privacyPolicy.html");
                    Intent intent2 = new Intent("android.intent.action.VIEW", policyUri);
                    // Throws ActivityNotFoundException when nothing can view the page, or
                    // IllegalStateException if the fragment is detached. Both are caught below, so
                    // the click does nothing instead of crashing.
                    settingFragment.startActivity(intent2);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Every unlisted action code, 15 included, goes to the dialog's static method g
                // together with the clicked view.
                DeviceAuthDialog.g((DeviceAuthDialog) listener, view);
                return;
        }
    }
}
