/*
 * Runs a camera and gallery barcode scanner whose scans are limited by a stored free-scan counter,
 * classifies each decoded text as JSON, URL, Email or plain text, and opens a result screen after
 * an interstitial ad closes. Camera results enter through onScanResultCallback and picked images
 * through onActivityResult; both spend one scan and feed parseResult, which shows an ad whose
 * ScanResultOpenCallback saves the bean to history and starts ScanResultActivity. Clicking the
 * highlighted part of the counter text shows another ad that adds one scan back. The fragment and
 * its nested callbacks share the "free_scan_count", "isBackAndFore" and "isFirstComeScanView"
 * values in MMKV. The lifecycle methods stop and restart image analysis and a refresh timer.
 */
package com.garrizo.power.ui.scan

import stats.AdStats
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
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.zxing.BarcodeCameraScanFragment
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.king.zxing.util.CodeUtils
import com.garrizo.power.App
import com.garrizo.power.R
import com.garrizo.power.ui.home.ResultBean
import com.garrizo.power.ui.scan.activity.ScanResultActivity
import com.garrizo.power.ui.setting.history.activity.HistoryRepository
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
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
import com.google.zxing.InvertedLuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result

class ScanFragment : BarcodeCameraScanFragment() {
    /**
     * Drives ResultCountRefreshTask every 3 seconds while the guide layout is gone; it is
     * cancelled on pause and hide, and a new Timer is made on each restart because a cancelled
     * java.util.Timer cannot accept new tasks.
     */
    private var scanTimer: Timer? = null
    /**
     * Guide overlay; it is set in onViewCreated, and onResume and onHiddenChanged read it, so they
     * rely on the view having been created first.
     */
    lateinit var guiScanView: View
    /**
     * Request code for the gallery picker; onActivityResult only handles results that carry this
     * value.
     */
    private val requestCode = 1

    override fun getLayoutId(): Int {
        return R.layout.x_fragment_scan
    }

    /**
     * Turns on decoding of luminance-inverted images so light-on-dark codes can also be read by
     * the camera analyzer.
     */
    override fun createAnalyzer(): MultiFormatAnalyzer {
        val config = DecodeConfig()
        config.isSupportLuminanceInvertMultiDecode = true
        config.isSupportLuminanceInvert = true
        return MultiFormatAnalyzer(config)
    }

    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        super.initCameraScan(cameraScan)
        cameraScan.setPlayBeep(true)
        cameraScan.setVibrate(true)
    }

    /**
     * Stops further analysis so one frame yields one result, then spends one free scan before
     * parsing; blank text becomes the literal "null", which parseResult classifies as "Text:null".
     */
    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        cameraScan.setAnalyzeImage(false)
        MMKV.defaultMMKV().encode("free_scan_count", ColorUtils.getScanCount() - 1)
        var resultStr = "null"
        if (result.result.text.isNotBlank()) {
            resultStr = result.result.text
        }

        parseResult(resultStr)
    }

    /**
     * Builds a ResultBean for the decoded text and shows an interstitial ad; the bean is saved and
     * opened only in ScanResultOpenCallback.onDismiss. The method can be called from the IO
     * coroutine in onActivityResult, so the ad is launched on the Main dispatcher.
     */
    private fun parseResult(result: String) {
        val parsedResult: ResultBean
        if (result.isNotBlank()) {
            var isJson = false
            // Text counts as JSON if it parses as an object or, failing that, as an array; a parse
            // error in both leaves isJson false.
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
                // JSON that doesn't fit the bean, an array for one, is kept as text.
                parsedResult = try {
                    Gson().fromJson(result, ResultBean::class.java)
                } catch (e: JsonSyntaxException) {
                    ResultBean(1, R.mipmap.x_scan_text_code, "Text", "Text:$result")
                }
                // Every JSON-derived bean gets type 1, the same type the other branches pass to
                // their constructors.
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

        lifecycleScope.launch(Dispatchers.Main) {
            InterstitialAdHelper().showAd(
                requireActivity(),
                AdStats.get("21"),
                ScanResultOpenCallback(parsedResult, this@ScanFragment)
            )
        }
    }

    /**
     * Requires text of at least 26 characters, or the span start is negative and setSpan throws;
     * for a 40-character string both spans cover indexes 14 to 40. SPAN_EXCLUSIVE_INCLUSIVE lets
     * text added at the end join the span.
     */
    fun setMaxFreeCountTextStyle(
        activity: Activity,
        text: String,
        textview: TextView
    ): SpannableStringBuilder {
        // The last 26 characters form the clickable, highlighted part
        val builder = SpannableStringBuilder(text)
        // Makes the highlighted tail clickable; the click reaches the span only because onResume
        // sets LinkMovementMethod on the TextView.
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
        // Handles only a successful pick from this fragment's picker, and only while at least one
        // free scan is left.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            if (data != null && ColorUtils.getScanCount() > 0) {
                // The bitmap is loaded on the calling thread; only pixel extraction and decoding
                // run in the IO coroutine.
                val bitmap = MediaStore.Images.Media.getBitmap(
                    requireActivity().contentResolver, data.data
                )
                lifecycleScope.launch(Dispatchers.IO) {
                    val width = bitmap.width
                    val height = bitmap.height
                    // Copies the whole image into an ARGB int array, one int per pixel, which
                    // RGBLuminanceSource turns into grayscale for ZXing.
                    val pixels = IntArray(width * height)
                    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                    val source = RGBLuminanceSource(width, height, pixels)
                    val reader = MultiFormatReader()
                    var result: Result? = null
                    try {
                        // Decodes with all supported formats, then retries on the inverted source;
                        // an exception leaves result null and reset() clears the reader state in
                        // every case.
                        reader.setHints(DecodeFormatManager.ALL_HINTS)
                        result = CodeUtils.decodeInternal(reader, source)
                        if (result == null) {
                            // Retry on the inverted image
                            result = CodeUtils.decodeInternal(reader, InvertedLuminanceSource(source))
                        }
                    } catch (exception: Exception) {
                        exception.message
                    } finally {
                        reader.reset()
                    }
                    val decoded = result?.text
                    // One free scan is spent even when no code was found, in which case "null" is
                    // parsed and shown as "Text:null".
                    MMKV.defaultMMKV().encode("free_scan_count", ColorUtils.getScanCount() - 1)
                    if (decoded == null) {
                        parseResult("null")
                    } else {
                        parseResult(decoded)
                    }
                }
            }
        }
    }

    /**
     * Runs after the reward ad closes: adds one free scan, re-enables camera analysis only if the
     * count is now positive, and rewrites the counter text with its highlighted span.
     */
    class ScanCountUpdateCallback(
        private val activity: Activity,
        private val view: TextView,
        private val fragment: ScanFragment
    ) : ActionCallback {
        override fun onDismiss() {
            MMKV.defaultMMKV().encode("free_scan_count", ColorUtils.getScanCount() + 1)
            fragment.cameraScan.setAnalyzeImage(ColorUtils.getScanCount() > 0)
            val text: String =
                fragment.getString(R.string.string_16, ColorUtils.getScanCount())
            view.text = fragment.setMaxFreeCountTextStyle(activity, text, view)
        }
    }

    /**
     * Click target on the counter text; it shows an interstitial ad and grants a scan through
     * ScanCountUpdateCallback when the ad is dismissed.
     */
    class ScanCountClickableSpan(
        private val activity: Activity,
        private val view: TextView,
        private val fragment: ScanFragment
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                InterstitialAdHelper().showAd(
                    activity,
                    AdStats.get("21"),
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
        /**
         * Saves the scan to history before opening the result screen; any exception, for example
         * from requireActivity once the fragment is detached, is caught and printed, so neither
         * step fails loudly.
         */
        override fun onDismiss() {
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

    /**
     * Handles the guide overlay's extra-information tap after its ad: hides the guide and opens a
     * fixed store-page URL as a scan result, also saved to history.
     */
    class ScanAppLinkCallback(private val fragment: ScanFragment) : ActionCallback {
        override fun onDismiss() {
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
        /**
         * Opens the image picker only when every requested permission was granted; "isBackAndFore"
         * is set to false before leaving for the picker, and onHiddenChanged sets it back to true.
         */
        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
            if (allGranted) {
                MMKV.defaultMMKV().encode("isBackAndFore", false)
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

        /**
         * When the user chose not to be asked again, the permission settings page is opened, since
         * a new request could not show a dialog.
         */
        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
            if (doNotAskAgain) {
                XXPermissions.startPermissionActivity(
                    fragment,
                    permissions
                )
            }
        }
    }

    /**
     * Stops the refresh timer while hidden; on show it restarts at once and then every 3000 ms,
     * but only after the guide has been dismissed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            scanTimer?.cancel()
        } else {
            if (guiScanView.isGone) {
                view?.let {
                    scanTimer?.cancel()
                    scanTimer = Timer()
                    scanTimer?.scheduleAtFixedRate(
                        ResultCountRefreshTask(this, it),
                        0L,
                        3000L
                    )
                }
            }
            MMKV.defaultMMKV().encode("isBackAndFore", true)
        }
    }

    /**
     * Pausing stops both the timer and frame analysis so no scan is spent while the fragment is
     * not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        scanTimer?.cancel()
        cameraScan.setAnalyzeImage(false)
    }

    override fun onResume() {
        super.onResume()
        // While the guide is visible, analysis stays off and no timer runs; the guide's close
        // button turns analysis on instead.
        if (guiScanView.isGone) {
            // Analysis resumes only if free scans remain; at 0 the camera preview runs but no
            // frame is decoded.
            cameraScan.setAnalyzeImage(ColorUtils.getScanCount() > 0)
            view?.let {
                scanTimer?.cancel()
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
        // The !! throws if the view is gone, and LinkMovementMethod is needed for ClickableSpan
        // clicks to be delivered.
        textview!!.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).init()
        // Logs a "view_item" analytics event identifying this screen each time its view is
        // created.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "ScanFragment")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "ScanFragment")
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "app_view")
        App.mFirebaseAnalytics.logEvent("view_item", bundle)

        view.findViewById<ShapeableImageView>(R.id.iv_back)!!.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        val ivPicture = view.findViewById<ShapeableImageView>(R.id.iv_picture)!!
        ivPicture.setOnClickListener {
            // Gallery access asks only for READ_MEDIA_IMAGES; the picker opens from
            // PermissionResultCallback once it is granted.
            XXPermissions.with(this)
                .permission(
                    "android.permission.READ_MEDIA_IMAGES"
                )
                .request(PermissionResultCallback(this))
        }

        guiScanView = view.findViewById<View>(R.id.guiLayout)!!
        // The guide shows only on the first visit; the flag is cleared before the guide is set up,
        // so it never shows again even if it is never closed.
        if (MMKV.defaultMMKV().decodeBool("isFirstComeScanView", true)) {
            MMKV.defaultMMKV().encode("isFirstComeScanView", false)
            guiScanView.visibility = View.VISIBLE
            guiScanView.findViewById<ShapeableImageView>(R.id.iv_clearClose)!!
                .setOnClickListener {
                    guiScanView.visibility = View.GONE
                    // Closing the guide is what first allows analysis on a first visit, again only
                    // when free scans remain.
                    cameraScan.setAnalyzeImage(ColorUtils.getScanCount() > 0)
                }
            guiScanView.findViewById<TextView>(R.id.tv_additionalInformation)!!.setOnClickListener {
                lifecycleScope.launch(Dispatchers.Main) {
                    InterstitialAdHelper().showAd(
                        requireActivity(),
                        AdStats.get("21"),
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
