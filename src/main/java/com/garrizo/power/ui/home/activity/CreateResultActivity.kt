/*
 * Reads a ResultBean from the intent and renders it as a QR code that the view model's selectors
 * restyle live. Colour and logo changes redraw the code, while background, caption text, caption
 * colour and font update their own views directly. render reads nameSelector and the logo field,
 * so every observer that changes either one calls it again. Back shows interstitial "163" before
 * finishing. onCreate also flags the visit in MMKV and fills native slot "42".
 */
package com.garrizo.power.ui.home.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import app.ads.ActionCallback
import app.ads.InterstitialAdHelper
import app.ads.NativeSlotCallback
import app.listeners.ActionClickListener
import com.garrizo.power.App
import com.garrizo.power.R
import com.garrizo.power.ui.home.ResultBean
import com.garrizo.power.view.TemplateView
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import qrcode.QrCodeUtils
import stats.AdStats
import viewmodel.CreateQrViewModel

/**
 * Shows the QR code of the "bean" a form made. Its colour, background, logo and caption are
 * picked in the three fragments of the layout; generate (ad "43") hands the result to CodeActivity.
 */
class CreateResultActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set from the "bean" extra in onCreate. CreateResultDismissCallback later fills in its bitmap
     * and forwards it.
     */
    lateinit var bean: ResultBean
    /** The code with its background and caption, as it is saved. */
    lateinit var frameLayout: FrameLayout
    private val viewModel: CreateQrViewModel by viewModels()
    /**
     * The current centre logo, or null for none. Both logo observers write it, so whichever fired
     * last wins.
     */
    private var logo: Bitmap? = null

    /**
     * finish runs only from onDismiss, so the screen closes only when the helper reports the ad
     * dismissed.
     */
    override fun onBackPressed() {
        InterstitialAdHelper().showAd(this, AdStats.get("163"), object : ActionCallback {
            override fun onDismiss() {
                finish()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_result)
        supportActionBar?.hide()
        // The intent must carry a ResultBean under "bean", because a missing extra fails this cast
        // and the screen cannot start.
        bean = intent.getSerializableExtra("bean") as ResultBean
        frameLayout = findViewById<FrameLayout>(R.id.frameLayout)!!
        val background = findViewById<ImageView>(R.id.imgBackground)!!
        val caption = findViewById<TextView>(R.id.tvContent)!!

        viewModel.nameSelector.observe(this) { render() }
        viewModel.logoSelector.observe(this) {
            // A resource id of 0 means no logo, and any other value is decoded as a drawable
            // resource.
            logo = if (it == 0) null else BitmapFactory.decodeResource(resources, it)
            render()
        }
        viewModel.logoUri.observe(this) {
            // A picked image replaces any resource logo, and use closes the stream after decoding.
            logo = contentResolver.openInputStream(it).use(BitmapFactory::decodeStream)
            render()
        }
        viewModel.beanSelector.observe(this) { background.setImageResource(it.imageResource) }
        viewModel.content.observe(this) { caption.text = it }
        // parseColor throws IllegalArgumentException for a string it cannot read, so the selector
        // must hold a colour such as "#RRGGBB".
        viewModel.colorSelector.observe(this) { caption.setTextColor(Color.parseColor(it)) }
        viewModel.fontSelector.observe(this) { caption.typeface = Typeface.createFromAsset(assets, it) }
        // LiveData delivers nothing until a value is set, and observers run only once the activity
        // is started. This first call therefore draws the code in the default colour with no logo.
        render()

        findViewById<View>(R.id.imgBack)!!.setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.tvGenerate)!!.setOnClickListener(ActionClickListener(this, 3))
        // CodeActivity shows its native ad on resume once a code has been created here.
        MMKV.defaultMMKV().encode("load_create_result_activity", true)
        // Native ad "42" goes into this screen's own slot through NativeSlotCallback.
        App.adLoader.showAd(this, AdStats.get("42"), NativeSlotCallback(findViewById<TemplateView>(R.id.createResultNative)!!))
    }

    /** Encodes the bean as JSON (the scanner reads it back) in the picked colour, with the picked logo. */
    private fun render() {
        // An unset nameSelector falls back to dark grey #222222, and a set value must be one that
        // parseColor can read.
        val color = Color.parseColor(viewModel.nameSelector.value ?: "#222222")
        // The image is 600 px square whatever the view's size. The bean is serialised afresh on
        // every redraw, so a later change to bean shows on the next redraw.
        findViewById<ImageView>(R.id.imgQr)!!.setImageBitmap(QrCodeUtils.createQrCodeBitmap(Gson().toJson(bean), 600, logo, color))
    }
}
