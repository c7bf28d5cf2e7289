package com.garrizo.power.ui.scan

import adconfig.AdStats
import app.ads.ActionCallback
import app.ads.InterstitialAdHelper
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import bc.a_2
import cc.b_2
import com.garrizo.power.App
import com.garrizo.power.R
import com.garrizo.power.ui.home.ResultBean
import com.garrizo.power.ui.scan.activity.ScanResultActivity
import com.garrizo.power.ui.setting.history.activity.HistoryRepository
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tencent.mmkv.MMKV
import java.util.Timer
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import tasks.ResultCountRefreshTask
import rc.ColorUtils
import va.r_2

class ScanFragment : a_2() {
    private var scanTimer: Timer? = null
    private lateinit var guiScanView: View
    private val requestCode = 1

    override fun c(): Int {
        return R.layout.x_fragment_scan
    }

    override fun b(): b_2 {
        val config = bc.b_2()
        config.d = true
        config.c = true
        return b_2(config)
    }

    override fun e(cameraScan: com.king.camera.scan.a_2) {
        super.e(cameraScan)
        cameraScan.n?.h = true
        cameraScan.n?.i = true
    }

    override fun h(result: wb.a_2<r_2>) {
        h.h = false
        // The count is decremented before parsing, whatever the decoded text.
        MMKV.f().g(ColorUtils.getScanCount() - 1, "free_scan_count")
        var resultStr = "null"
        // A blank decode becomes "null", so parseResult takes its non-JSON path and yields
        // "Text:null".
        if (result.a.a.isNotBlank()) {
            resultStr = result.a.a
        }

        parseResult(resultStr)
    }

    private fun parseResult(result: String) {
        val parsedResult: ResultBean
        if (result.isNotBlank()) {
            var isJson = false
            // A result counts as JSON if it parses as either an object or an array, and only then
            // is Gson used.
            try {
                JSONObject(result)
                isJson = true
            } catch (e: JSONException) {
                try {
                    JSONArray(result)
                    isJson = true
                } catch (exc: JSONException) {
                }
            }

            if (isJson) {
                parsedResult =
                    Gson().fromJson(result, ResultBean::class.java)
                // Every bean leaves this method with type 1, including those read from JSON.
                parsedResult.type = 1
            } else {
                // Alternation of the accepted top-level domains, e.g. "(top|com.cn|...)"
                val topLevel = "(${
                    arrayOf("top", "com.cn", "com", "net", "cn", "cc", "gov")
                        .joinToString("|")
                })"
                val urlPattern =
                    "((https?|s?ftp|irc[6s]?|git|afp|telnet|smb)://)?((\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3})|((www\\.|[a-zA-Z\\.\\-]+\\.)?[a-zA-Z0-9\\-]+\\.${topLevel}(:[0-9]{1,5})?))((/[a-zA-Z0-9\\./,;\\?'\\+&%\\$#=~_\\-]*)|([^\\u4e00-\\u9fa5\\s0-9a-zA-Z\\./,;\\?'\\+&%\\$#=~_\\-]*))"
                val emailPattern =
                    "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$"
                // URL is tested before email, so a string matching both is saved as URL.
                parsedResult = if (Pattern.compile(
                        urlPattern,
                        Pattern.CASE_INSENSITIVE
                    ).matcher(result).matches()
                ) ResultBean(
                    1, R.mipmap.x_scan_link_code, "URL", "URL:$result"
                ) else if (Pattern.compile(emailPattern).matcher(result)
                        .matches()
                ) ResultBean(
                    1, R.mipmap.x_scan_email_code, "Email", "Email:$result"
                ) else ResultBean(
                    1, R.mipmap.x_scan_text_code, "Text", "Text:$result"
                )
            }
        } else {
            parsedResult = ResultBean(
                1, R.mipmap.x_scan_text_code, "Text", "Text:null"
            )
        }

        // parseResult is also called from the IO coroutine, so the ad and the result screen are
        // moved to the main thread. The result screen opens only from the ad callback.
        lifecycleScope.launch(Dispatchers.Main) {
            InterstitialAdHelper().show(
                requireActivity(),
                AdStats.getLeaflet("21"),
                ScanResultOpenCallback(parsedResult, this@ScanFragment)
            )
        }
    }

    private fun setMaxFreeCountTextStyle(
        activity: Activity,
        text: String,
        textview: TextView
    ): SpannableStringBuilder {
        // The last 26 characters form the clickable, highlighted part
        val builder = SpannableStringBuilder(text)
        builder.setSpan(
            ScanCountClickableSpan(activity, textview, this),
            text.length - 26,
            text.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#12A86A")),
            text.length - 26,
            text.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return builder
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK answer to this fragment's own picker request is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            // A picked image is ignored when no free scans remain.
            if (data != null && ColorUtils.getScanCount() > 0) {
                // The bitmap is loaded on the calling thread, and only decoding runs on IO.
                val bitmap = MediaStore.Images.Media.getBitmap(
                    requireActivity().contentResolver, data.data
                )
                lifecycleScope.launch(Dispatchers.IO) {
                    val width = bitmap.width
                    val height = bitmap.height
                    // This holds one Int per pixel. For example, 4000 x 3000 gives 12,000,000
                    // ints, about 48 MB.
                    val pixels = IntArray(width * height)
                    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                    val source = va.o_2(width, height, pixels)
                    val reader = va.k_2()
                    var result: r_2? = null
                    try {
                        reader.d(bc.c_2.a)
                        result = dc.a_2.a(reader, source)
                        if (result == null) {
                            // Retry on the inverted image
                            result = dc.a_2.a(reader, va.i_2(source))
                        }
                    } catch (exception: Exception) {
                        // Decode exceptions are dropped. result keeps its last value, which is
                        // null if no attempt returned, and that case is handled as "null" below.
                        exception.message
                        rc.z_2.t()
                    } finally {
                        reader.reset()
                    }
                    val decoded = result?.a
                    // One free scan is used up even when nothing was decoded, so a failed gallery
                    // decode counts the same as a success.
                    MMKV.f().g(ColorUtils.getScanCount() - 1, "free_scan_count")
                    if (decoded == null) {
                        // "null" is not blank and is neither JSON, URL nor email, so it ends as
                        // the same "Text:null" bean as the blank branch.
                        parseResult("null")
                    } else {
                        parseResult(decoded)
                    }
                }
            }
        }
    }

    class ScanCountUpdateCallback(
        private val activity: Activity,
        private val view: TextView,
        private val fragment: ScanFragment
    ) : ActionCallback {
        override fun onComplete() {
            // Completing the ad grants one extra scan. h.h is then set from the new count and the
            // label is redrawn.
            MMKV.f().g(ColorUtils.getScanCount() + 1, "free_scan_count")
            fragment.h.h = ColorUtils.getScanCount() > 0
            val text: String =
                fragment.getString(R.string.string_16, ColorUtils.getScanCount())
            view.text = fragment.setMaxFreeCountTextStyle(activity, text, view)
        }
    }

    class ScanCountClickableSpan(
        private val activity: Activity,
        private val view: TextView,
        private val fragment: ScanFragment
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Clicking the highlighted tail only shows an ad. The scan is granted in
            // ScanCountUpdateCallback.onComplete.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                InterstitialAdHelper().show(
                    activity,
                    AdStats.getLeaflet("21"),
                    ScanCountUpdateCallback(
                        activity,
                        view,
                        fragment
                    )
                )
            }
        }
    }

    class ScanResultOpenCallback(private val bean: ResultBean, private val fragment: ScanFragment) :
        ActionCallback {
        override fun onComplete() {
            // History is saved before the activity starts. If the fragment is detached when the ad
            // completes, requireActivity throws, the exception is printed and no screen opens.
            try {
                HistoryRepository.save(bean)
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        ScanResultActivity::class.java
                    ).putExtra("bean", bean)
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    class ScanAppLinkCallback(private val fragment: ScanFragment) : ActionCallback {
        override fun onComplete() {
            fragment.guiScanView.visibility = View.GONE
            val bean = ResultBean(
                1,
                R.mipmap.x_scan_link_code,
                "URL",
                "https://play.google.com/store/apps/details?id=com.garrizo.power"
            )
            HistoryRepository.save(bean)
            fragment.startActivity(
                Intent(
                    fragment.requireActivity(),
                    ScanResultActivity::class.java
                ).putExtra(
                    "bean", bean
                )
            )
        }
    }

    class PermissionResultCallback(private val fragment: ScanFragment) :
        OnPermissionCallback {
        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
            if (allGranted) {
                // This is set to false before leaving for the picker. onHiddenChanged sets it back
                // to true when the fragment is shown again.
                MMKV.f().j("isBackAndFore", false)
                fragment.startActivityForResult(
                    Intent(
                        "android.intent.action.PICK",
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    ).apply {
                        setDataAndType(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "image/*"
                        )
                    },
                    fragment.requestCode
                )
            }
        }

        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
            // The permission settings screen opens only when the user chose not to be asked again.
            // A plain denial does nothing.
            if (doNotAskAgain) {
                XXPermissions.startPermissionActivity(
                    fragment,
                    permissions
                )
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            scanTimer?.cancel()
        } else {
            if (guiScanView.isGone) {
                view?.let {
                    // A cancelled Timer cannot be rescheduled, so a new one is made each time. The
                    // refresh runs at once, then every 3000 ms, and only while the guide is gone.
                    scanTimer = Timer()
                    scanTimer?.scheduleAtFixedRate(
                        ResultCountRefreshTask(this, it),
                        0L,
                        3000L
                    )
                }
            }
            MMKV.f().j("isBackAndFore", true)
        }
    }

    override fun onPause() {
        super.onPause()
        // This stops the refresh timer started in onResume or onHiddenChanged.
        scanTimer?.cancel()
        h.h = false
    }

    override fun onResume() {
        super.onResume()
        if (guiScanView.isGone) {
            h.h = ColorUtils.getScanCount() > 0
            view?.let {
                scanTimer = Timer()
                scanTimer?.scheduleAtFixedRate(
                    ResultCountRefreshTask(this, it),
                    0L,
                    3000L
                )
            }
        }
        val textview = view?.findViewById<TextView>(R.id.scan_count)
        val hintText =
            getString(R.string.string_16, ColorUtils.getScanCount())
        if (textview != null) {
            textview.text = setMaxFreeCountTextStyle(
                requireActivity(),
                hintText,
                textview
            )
        }
        textview!!.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).init()
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "ScanFragment")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "ScanFragment")
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "app_view")
        App.mFirebaseAnalytics.logEvent("view_item", bundle)

        view.findViewById<ShapeableImageView>(R.id.iv_back).setOnClickListener {
            requireActivity().finish()
        }

        val ivPicture = view.findViewById<ShapeableImageView>(R.id.iv_picture)
        ivPicture.setOnClickListener {
            XXPermissions.with(this)
                .permission(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                .request(PermissionResultCallback(this))
        }

        guiScanView = view.findViewById(R.id.guiLayout)
        // guiScanView is assigned here and read later by onResume and onHiddenChanged. The guide
        // is shown only when this flag is set.
        if (MMKV.f().a("isFirstComeScanView")) {
            guiScanView.visibility = View.VISIBLE
            guiScanView.findViewById<ShapeableImageView>(R.id.iv_clearClose)
                .setOnClickListener {
                    guiScanView.visibility = View.GONE
                }
            guiScanView.findViewById<TextView>(R.id.tv_additionalInformation).setOnClickListener {
                lifecycleScope.launch(Dispatchers.Main) {
                    InterstitialAdHelper().show(
                        requireActivity(),
                        AdStats.getLeaflet("21"),
                        ScanAppLinkCallback(this@ScanFragment)
                    )
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
