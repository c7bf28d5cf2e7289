/*
 * Handles a click by switching on an integer action code and acting on a target object that was
 * stored at construction. The target is cast to the type that each case expects, so a pairing that
 * does not match fails with ClassCastException only when the click happens. Several cases show an
 * interstitial through InterstitialAdHelper, using a placement key looked up in AdStats. Each
 * passes a callback built on the same target, which carries on after the ad. The whole switch is
 * wrapped so that checked exceptions leave onClick unchanged through rethrow.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.InterstitialAdHelper;
import app.home.fragment.CreateQrFragment;
import app.home.fragment.CreateQrFragment.TypeClickCallback;
import app.ui.binding.AiResultBinding;

import com.garrizo.power.R;
import com.garrizo.power.ui.home.ResultBean;
import com.garrizo.power.ui.home.activity.AIResultActivity;
import com.garrizo.power.ui.home.activity.CodeActivity;
import com.garrizo.power.ui.home.activity.CreateResultActivity;
import com.garrizo.power.ui.home.activity.CreateResultDismissCallback;
import com.garrizo.power.ui.home.activity.EditResultActivity;
import com.garrizo.power.ui.home.activity.FacebookActivity;
import com.garrizo.power.ui.home.activity.YoutubeActivity.ResultNavigator;
import com.garrizo.power.ui.home.activity.SelectCardActivity;
import com.garrizo.power.ui.home.activity.TelegramActivity.SendListener;
import com.garrizo.power.ui.home.activity.CodeActivity.ShareCallback;
import com.garrizo.power.ui.home.activity.TelegramActivity;
import com.garrizo.power.ui.home.activity.URLActivity;
import com.garrizo.power.ui.home.activity.URLActivity.UrlResultAction;
import com.garrizo.power.ui.home.activity.WiFiActivity;
import com.garrizo.power.ui.home.activity.WiFiActivity.WiFiResultAction;
import com.garrizo.power.ui.home.activity.YoutubeActivity;
import com.garrizo.power.ui.scan.ScanFragment;
import com.garrizo.power.ui.scan.activity.GuideScanActivity;
import com.garrizo.power.ui.scan.activity.ScanResultActivity;
import com.garrizo.power.ui.setting.history.activity.HistoryRepository;
import com.facebook.login.widget.ToolTipPopup;
import com.google.android.material.search.SearchView;
import com.google.android.material.snackbar.Snackbar;
import com.hjq.permissions.XXPermissions;

import stats.AdStats;
import share.ShareUtils;

import java.io.File;
import java.io.FileOutputStream;

import rc.ColorUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch case. Every value outside 0–15 falls through to the default branch.
     */
    public final int action;
    /**
     * Must be an instance of the type that the chosen action casts to.
     */
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The catch-all turns the IOException from the file write in case 1 into an undeclared
        // throw instead of swallowing it.
        try {
            switch (action) {
                case 0:
                    CustomDialog dialog = (CustomDialog) target;
                    dialog.dismiss();
                    return;
                case 1:
                    AIResultActivity resultActivity = (AIResultActivity) target;
                    AiResultBinding resultBinding = resultActivity.binding;
                    int width = resultBinding.frameLayout.getWidth();
                    // Bitmap.createBitmap throws IllegalArgumentException when either dimension is
                    // zero, for example before the frame has been laid out.
                    Bitmap bitmap = Bitmap.createBitmap(width, resultBinding.frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    resultBinding.frameLayout.draw(canvas);
                    // A fixed name in the cache directory, so each click overwrites the previous
                    // snapshot.
                    File file = new File(resultActivity.getCacheDir(), "frame_layout_bitmap.png");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.close();
                    Uri fromFile = Uri.fromFile(file);
                    // The cached PNG's file Uri is handed to ShareUtils.saveImage, and its boolean
                    // result picks the success or failure message.
                    boolean saved = ShareUtils.saveImage(resultActivity, fromFile);
                    // Snackbar treats 2000 as a custom duration in milliseconds.
                    Snackbar.make(resultBinding.getRoot(), saved ? resultActivity.getString(R.string.toast_success) : resultActivity.getString(R.string.toast_fail), 2000).show();
                    return;
                case 2:
                    CodeActivity codeActivity = (CodeActivity) target;
                    // The share step runs inside ShareCallback once XXPermissions reports the
                    // outcome for the two media-read permissions.
                    XXPermissions.with(codeActivity).permission("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO").request(new ShareCallback(codeActivity));
                    return;
                case 3:
                    CreateResultActivity createResultActivity = (CreateResultActivity) target;
                    // The key "43" is looked up in AdStats. CreateResultDismissCallback receives
                    // control after the ad.
                    new InterstitialAdHelper().showAd(createResultActivity, AdStats.get("43"), new CreateResultDismissCallback(createResultActivity));
                    return;
                case 4:
                    EditResultActivity editResultActivity = (EditResultActivity) target;
                    editResultActivity.onBackPressed();
                    return;
                case 5:
                    FacebookActivity facebookActivity = (FacebookActivity) target;
                    facebookActivity.finish();
                    return;
                case 6:
                    SelectCardActivity selectCardActivity = (SelectCardActivity) target;
                    selectCardActivity.onBackPressed();
                    return;
                case 7:
                    TelegramActivity telegramActivity = (TelegramActivity) target;
                    // Cases 7 to 10 share key "20" and differ only in the continuation they pass
                    // for their own activity.
                    new InterstitialAdHelper().showAd(telegramActivity, AdStats.get("20"), new SendListener(telegramActivity));
                    return;
                case 8:
                    URLActivity urlActivity = (URLActivity) target;
                    new InterstitialAdHelper().showAd(urlActivity, AdStats.get("20"), new UrlResultAction(urlActivity));
                    return;
                case 9:
                    WiFiActivity wiFiActivity = (WiFiActivity) target;
                    new InterstitialAdHelper().showAd(wiFiActivity, AdStats.get("20"), new WiFiResultAction(wiFiActivity));
                    return;
                case 10:
                    YoutubeActivity youtubeActivity = (YoutubeActivity) target;
                    new InterstitialAdHelper().showAd(youtubeActivity, AdStats.get("20"), new ResultNavigator(youtubeActivity));
                    return;
                case 11:
                    CreateQrFragment createQrFragment = (CreateQrFragment) target;
                    InterstitialAdHelper interstitialAdHelper = new InterstitialAdHelper();
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // at click time.
                    FragmentActivity requireActivity = createQrFragment.requireActivity();
                    interstitialAdHelper.showAd(requireActivity, AdStats.get("156"), new TypeClickCallback(createQrFragment));
                    return;
                case 12:
                    ScanFragment scanFragment = (ScanFragment) target;
                    View guideView = scanFragment.guiScanView;
                    guideView.setVisibility(View.GONE);
                    // The guide view is hidden first. Image analysis is then enabled only when
                    // ColorUtils.getScanCount() is above zero.
                    scanFragment.getCameraScan().setAnalyzeImage(ColorUtils.getScanCount() > 0);
                    return;
                case 13:
                    GuideScanActivity guideScanActivity = (GuideScanActivity) target;
                    // Builds a fixed URL result stamped with the current time in milliseconds.
                    ResultBean resultBean = new ResultBean(1, R.drawable.icon_google, "URL", "https://play.google.com/store/apps/details?id=com.garrizo.power", null, true, System.currentTimeMillis());
                    // The result is saved to history before the result screen opens under the
                    // "bean" extra. The guide activity then finishes, so back does not return to
                    // it.
                    HistoryRepository.INSTANCE.save(resultBean);
                    guideScanActivity.startActivity(new Intent(guideScanActivity, ScanResultActivity.class).putExtra("bean", resultBean));
                    guideScanActivity.finish();
                    return;
                case 14:
                    // Forwards both the popup and the clicked view to its static method c.
                    ToolTipPopup.c((ToolTipPopup) target, view);
                    return;
                case 15:
                    SearchView searchView = (SearchView) target;
                    searchView.n.setText("");
                    searchView.i();
                    return;
                default:
                    // Reached for action 16 or any other unlisted code.
                    com.king.camera.scan.b_2 scanScreen = (com.king.camera.scan.b_2) target;
                    com.king.camera.scan.a_2 camera = scanScreen.h;
                    // Nothing happens while field h is null. Otherwise the boolean from b() is
                    // negated, passed to a(), and mirrored into the selected state of the view in
                    // g when that view exists.
                    if (camera != null) {
                        boolean torchOn = camera.b();
                        com.king.camera.scan.a_2 camera2 = scanScreen.h;
                        boolean enable = !torchOn;
                        camera2.a(enable);
                        View flashView = scanScreen.g;
                        if (flashView != null) {
                            flashView.setSelected(enable);
                            return;
                        }
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from the file write on without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged. T is inferred as
        // RuntimeException at the call site, which lets `throw rethrow(...)` compile without a
        // throws clause.
        throw (T) thrown;
    }
}
