/*
 * Handles clicks for many screens through one View.OnClickListener, where type picks the branch
 * and target is cast to the class that branch expects. A mismatched pair throws ClassCastException
 * on the first click. Type 0 turns taps on a SelectionGroup child into a selection change through
 * setSelected. The other branches close or leave a screen, show an interstitial ad with a callback
 * that holds the screen, start a text-to-image HTTP request, ask for media permissions or copy
 * text to the clipboard. No state is kept between clicks.
 */
package app.selection

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.ads.InterstitialAdHelper
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import app.home.fragment.AIFrameFragment
import app.home.fragment.CreateQrFragment
import app.network.HttpRequest
import kotlinx.coroutines.launch
import stats.AdStats
import com.garrizo.power.R
import com.garrizo.power.guide.GuideActivity
import com.garrizo.power.main.MainActivity
import com.garrizo.power.subscription.SubscriptionActivity
import com.garrizo.power.ui.home.activity.CodeActivity
import com.garrizo.power.ui.home.activity.ContactActivity
import com.garrizo.power.ui.home.activity.EditCardActivity
import com.garrizo.power.ui.home.activity.EmailActivity
import com.garrizo.power.ui.home.activity.FacebookActivity
import com.garrizo.power.ui.home.activity.LocationActivity
import com.garrizo.power.ui.home.activity.TelegramActivity
import com.garrizo.power.ui.home.activity.TextActivity
import com.garrizo.power.ui.home.activity.TypeActivity
import com.garrizo.power.ui.home.activity.WhatsAppActivity
import com.garrizo.power.ui.home.activity.YoutubeActivity
import com.garrizo.power.ui.scan.ScanFragment
import com.garrizo.power.ui.scan.activity.ScanResultActivity
import com.garrizo.power.ui.setting.SettingFragment
import com.garrizo.power.ui.setting.history.activity.HistoryActivity
import com.facebook.internal.WebDialog
import com.google.android.material.search.SearchView
import com.google.android.material.snackbar.Snackbar
import com.hjq.permissions.XXPermissions
import org.json.JSONArray
import org.json.JSONObject

class ViewClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View){
        when(type){
            0 -> {
                val group = target as SelectionGroup
                // Is -1 when the clicked view is not in childViews, such as a hidden child, and
                // the range check below then skips the tap.
                val index = group.childViews.indexOf(v)
                // With minSelectCount 0 a tap toggles, so a selected view gives false and is
                // deselected. With minSelectCount 1 or more a tap always selects, so tapping the
                // selected item reaches setSelected as a reselect.
                val isSelectingToTrue =
                    group.options.minSelectCount >= 1 || !SelectionGroup.isViewSelected(v)
                val shouldInterceptAndChange =
                    if (index in group.childViews.indices) {
                        val currentView = group.childViews[index]
                        // The interceptor gets the chosen state first, and returning true cancels
                        // the tap before any view changes.
                        !group.options.onInterceptSelect(
                            currentView,      // view
                            index,            // index
                            isSelectingToTrue,// isSelected
                            true              // fromUserInteraction
                        )
                    } else {
                        false
                    }
                if (shouldInterceptAndChange) {
                    val indexToSelect = group.childViews.indexOf(v)
                    group.setSelected(
                        index = indexToSelect,
                        isSelected = isSelectingToTrue,
                        notify = true,
                        fromUserInteraction = true,
                        force = false
                    )
                }
            }
            1 -> {val activity = target as GuideActivity
                    // Page 0 moves the pager to page 1; on any other page the guide ends by
                    // starting MainActivity and finishing itself.
                    if (activity.binding.viewPager.currentItem == 0) {
                        activity.binding.viewPager.setCurrentItem(1)
                    }else{
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                        activity.finish()}
            }
            2 -> {val activity = target as SubscriptionActivity
                    activity.viewModel.value.subscribe()
            }
            3 -> {val activity = target as CodeActivity
                    // The code image is put under key 0 of imageViews before that map is passed
                    // on, and the show call is skipped when imageWatcherHelper is null.
                    activity.imageViews.put(0, activity.binding.codeImage)
                    activity.imageWatcherHelper?.show(
                        activity.binding.codeImage,
                        activity.imageViews,
                        activity.bitmaps
                    )
            }
            4 -> {val activity = target as ContactActivity
                // Branches 4, 7, 10 and 12 pass the same ad key and differ only in the callback,
                // which is built with the activity.
                InterstitialAdHelper().showAd(
                    activity = activity,
                    dto = AdStats.get("20"),
                    callback = ContactActivity.ShareContactCallback(activity)
                )}
            5 -> {val activity = target as EditCardActivity
                    // Runs the block from qrBitmapBlock on the main dispatcher in the activity's
                    // lifecycleScope, so it is cancelled when the activity is destroyed.
                    activity.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = EditCardActivity.qrBitmapBlock(activity, null)
                    )
            }
            6 -> {val activity = target as EmailActivity
                    activity.finish()
            }
            7 -> {val activity = target as FacebookActivity
                InterstitialAdHelper().showAd(
                    activity = activity,
                    dto = AdStats.get("20"),
                    callback = FacebookActivity.FacebookShareListener(activity)
                )}
            8 -> {val activity = target as LocationActivity
                activity.finish()}
            9 -> {val activity = target as TelegramActivity
                activity.finish()}
            10 -> {val activity = target as TextActivity
                InterstitialAdHelper().showAd(
                    activity = activity,
                    dto = AdStats.get("20"),
                    callback = TextActivity.SendListener(activity)
                )}
            11 -> {val activity = target as TypeActivity
                // Uses back-press handling rather than finish, unlike the other close branches.
                activity.onBackPressed()}
            12 -> {val activity = target as WhatsAppActivity
                InterstitialAdHelper().showAd(
                    activity = activity,
                    dto = AdStats.get("20"),
                    callback = WhatsAppActivity.WhatsAppResultAction(activity)
                )}
            13 -> {val activity = target as YoutubeActivity
                activity.finish()}
            14 -> {val fragment = target as AIFrameFragment
                // Shows the loading dialog, then builds a JSON body with one text prompt of weight
                // 0.5 taken from the input field.
                fragment.loadDialog.show()
                val textPrompt = JSONObject()
                textPrompt.put("weight", 0.5)
                textPrompt.put("text", fragment.binding.input.text.toString())

                val textPrompts = JSONArray()
                textPrompts.put(textPrompt)

                //构建请求参数
                val jsonBody = JSONObject()
                jsonBody.put("text_prompts", textPrompts)
                jsonBody.put("samples", 1)
                // style_preset is sent only when a style is chosen, lowercased, so a choice of
                // Anime goes out as anime.
                if(!fragment.selectedStyle.isNullOrBlank()){
                    jsonBody.put("style_preset", fragment.selectedStyle!!.lowercase())
                }
                // Asks for one sample of 320 by 320.
                jsonBody.put("height", 320)
                jsonBody.put("width", 320)
                jsonBody.toString()
                val callImg =
                    HttpRequest.Builder(System.getProperty("ai.text_to_image.url", "https://api.stability.ai/v1/generation/stable-diffusion-v1-6/text-to-image"))
                callImg.addHeader("Content-Type", "application/json")
                callImg.addHeader("Accept", "application/json")
                callImg.addHeader("Authorization", "Bearer YOUR_API_KEY")
                callImg.body = jsonBody.toString()
                // The response goes to an AIRequestCallback built with the fragment.
                HttpRequest(callImg)
                    .enqueue(
                        AIFrameFragment.AIRequestCallback(fragment)
                    )}
            15 -> {val fragment = target as CreateQrFragment
                // Uses a different ad key from the activity branches and gets the host with
                // requireActivity, which throws if the fragment is not attached.
                InterstitialAdHelper().showAd(
                    activity = fragment.requireActivity(),
                    dto = AdStats.get("156"),
                    callback = CreateQrFragment.SelectCardClickCallback(fragment)
                )}
            16 -> {val fragment = target as ScanFragment
                // Asks for the image and video media read permissions, and the outcome goes to a
                // PermissionResultCallback built with the fragment.
                XXPermissions.with(fragment)
                    .permission("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
                    .request(ScanFragment.PermissionResultCallback(fragment))}
            17 -> {val activity = target as ScanResultActivity
                    val clipboard =
                        activity.getSystemService("clipboard") as ClipboardManager
                    val clip =
                        ClipData.newPlainText("label", activity.binding.contentText.text.toString())
                    clipboard.setPrimaryClip(clip)

                    Snackbar.make(
                        activity.binding.root,
                        activity.getString(R.string.copy_successfully),
                        2000
                    ).show()
            }
            18 -> {val fragment = target as SettingFragment
                // Opens history from settings without finishing the host.
                fragment.startActivity(Intent(fragment.requireActivity(), HistoryActivity::class.java))}
            19 -> {val activity = target as HistoryActivity
                activity.finish()}
            // Codes 20 and 21 hand off to members of their targets, and any other code, including
            // negative ones, falls to the else branch and its cast.
            20 -> {WebDialog.a(target as WebDialog,v)}
            21 -> {val view = target as SearchView
                view.k()}
            else -> {(target as com.google.android.material.textfield.k_2).u()}
        }
    }
}
