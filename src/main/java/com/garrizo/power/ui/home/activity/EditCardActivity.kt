/*
 * Lets the user fill in six contact fields on a chosen card template, turn them into a QR code,
 * and export the finished card as an image. onCreate shows one of six template views, picked by
 * the "position" extra, and keeps the generate button dimmed and unclickable until FormTextWatcher
 * sees every field non-blank. A tap runs ViewClickListener, which reads the fields on the main
 * thread, encodes the QR code on the IO dispatcher and hands the bitmap back to previewFill on the
 * main thread. previewFill copies the fields and the QR code into the same template, then shows an
 * interstitial ad whose dismissal triggers SaveFrameCallback. That callback renders frameLayout to
 * a PNG in the cache directory, opens EditResultActivity with its file URI and closes this screen.
 */
package com.garrizo.power.ui.home.activity

import app.ads.ActionCallback
import app.ads.InterstitialAdHelper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garrizo.power.App
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import app.ui.binding.EditFormBinding
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qrcode.QrCodeUtils
import stats.AdStats

class EditCardActivity : BaseActivity() {

    companion object {
        /**
         * Used when the intent carries no "position" extra, so the first template (viewBg1) is
         * shown and filled.
         */
        const val DEFAULT_POSITION = 0

        /** The generate job (the same as a tap on generate) as a coroutine block. */
        fun qrBitmapBlock(activity: EditCardActivity, continuation: Continuation<Unit>?): suspend CoroutineScope.() -> Unit =
            { ViewClickListener(activity).onClick(activity.binding.tvGenerate) }
    }

    /**
     * Set in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: EditFormBinding
    /**
     * One shared watcher serves all six fields, because its check ignores which field changed and
     * rereads them all.
     */
    val formWatcher = FormTextWatcher()

    inner class FormTextWatcher : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        // The Editable argument is not used; every field is checked on each change. isBlank treats
        // whitespace-only text as empty, so a field holding just spaces keeps the button disabled.
        override fun afterTextChanged(s: Editable) {
            // The generate button is only enabled once every field has content
            val isFormInvalid =
                binding.etName.text.isBlank() ||
                        binding.etTitle.text.isBlank() ||
                        binding.etAddress.text.isBlank() ||
                        binding.etMobilePhone.text.isBlank() ||
                        binding.etEmail.text.isBlank() ||
                        binding.etWebsite.text.isBlank()
            binding.tvGenerate.isClickable = !isFormInvalid
            binding.tvGenerate.alpha = if (isFormInvalid) 0.5f else 1f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hide the action bar
        supportActionBar?.hide()
        // Adjust status bar contrast
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, "EditCardActivity")
            putString(FirebaseAnalytics.Param.ITEM_NAME, "EditCardActivity")
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "app_view")
        })
        binding.ivBack.setOnClickListener { finish() }
        // Show the card template chosen on the previous page
        val position = intent.getIntExtra("position", DEFAULT_POSITION)
        // Exactly one of the six templates becomes visible. Any value other than 0 to 4, such as
        // -1 or 7, falls through to viewBg6.
        when (position) {
            0 -> binding.viewBg1.root.visibility = View.VISIBLE
            1 -> binding.viewBg2.root.visibility = View.VISIBLE
            2 -> binding.viewBg3.root.visibility = View.VISIBLE
            3 -> binding.viewBg4.root.visibility = View.VISIBLE
            4 -> binding.viewBg5.root.visibility = View.VISIBLE
            else -> binding.viewBg6.root.visibility = View.VISIBLE
        }
        // setOnClickListener marks the view clickable, so the isClickable = false below must come
        // after it, or the button would start enabled with an empty form.
        binding.tvGenerate.setOnClickListener(ViewClickListener(this))
        binding.tvGenerate.isClickable = false
        binding.tvGenerate.alpha = 0.5f
        // Monitor input box changes
        binding.etName.addTextChangedListener(formWatcher)
        binding.etTitle.addTextChangedListener(formWatcher)
        binding.etAddress.addTextChangedListener(formWatcher)
        binding.etMobilePhone.addTextChangedListener(formWatcher)
        binding.etEmail.addTextChangedListener(formWatcher)
        binding.etWebsite.addTextChangedListener(formWatcher)
    }

    /**
     * Holds the activity strongly and is created once in onCreate and again by qrBitmapBlock; each
     * tap launches a new coroutine, so repeated taps build and fill the card more than once.
     */
    private class ViewClickListener(private val mActivity: EditCardActivity) : View.OnClickListener {
        override fun onClick(view: View) {
            // The QR code is built off the main thread. Its payload is the six fields joined as
            // key=value pairs with commas, in a fixed order.
            // The fields are read here, on the main thread.
            val content = "name=${mActivity.binding.etName.text}" +
                    ",title=${mActivity.binding.etTitle.text}" +
                    ",address=${mActivity.binding.etAddress.text}" +
                    ",mobile phone=${mActivity.binding.etMobilePhone.text}" +
                    ",email=${mActivity.binding.etEmail.text}" +
                    ",website=${mActivity.binding.etWebsite.text}"
            // lifecycleScope cancels this coroutine when the activity is destroyed, so previewFill
            // is not reached after that.
            mActivity.lifecycleScope.launch(Dispatchers.IO) {
                // Encode the entered card data into a QR code bitmap
                val qrBitmap = QrCodeUtils.createQrCodeBitmap(
                    content,
                    150,
                    BitmapFactory.decodeResource(mActivity.resources, 0),
                    Color.parseColor("#000000")
                )
                // previewFill writes to views, so it must run on the main thread, not on the IO
                // dispatcher.
                withContext(Dispatchers.Main) {
                    mActivity.previewFill(qrBitmap)
                }
            }
        }
    }

    /**
     * Reads the same "position" extra as onCreate, so the template filled here is always the one
     * made visible there.
     */
    private fun previewFill(qrBitmap: Bitmap) {
        // Fill the selected card template with the entered data
        val position = intent.getIntExtra("position", DEFAULT_POSITION)
        when (position) {
            // Each branch repeats the same seven assignments for its own template binding; any
            // change to the field set has to be made in all six.
            0 ->
                with(binding.viewBg1) {
                    // The template text is copied from the form at fill time, not from the payload
                    // string, so edits made while the QR code was being encoded appear on the card
                    // but not in the QR code.
                    tvName.text = binding.etName.text
                    tvTitle.text = binding.etTitle.text
                    tvAddress.text = binding.etAddress.text
                    tvMobilePhone.text = binding.etMobilePhone.text
                    tvEmail.text = binding.etEmail.text
                    tvWebsite.text = binding.etWebsite.text
                    ivQrCode.setImageBitmap(qrBitmap)
                }

            1 ->
                with(binding.viewBg2) {
                    tvName.text = binding.etName.text
                    tvTitle.text = binding.etTitle.text
                    tvAddress.text = binding.etAddress.text
                    tvMobilePhone.text = binding.etMobilePhone.text
                    tvEmail.text = binding.etEmail.text
                    tvWebsite.text = binding.etWebsite.text
                    ivQrCode.setImageBitmap(qrBitmap)
                }

            2 ->
                with(binding.viewBg3) {
                    tvName.text = binding.etName.text
                    tvTitle.text = binding.etTitle.text
                    tvAddress.text = binding.etAddress.text
                    tvMobilePhone.text = binding.etMobilePhone.text
                    tvEmail.text = binding.etEmail.text
                    tvWebsite.text = binding.etWebsite.text
                    ivQrCode.setImageBitmap(qrBitmap)
                }

            3 ->
                with(binding.viewBg4) {
                    tvName.text = binding.etName.text
                    tvTitle.text = binding.etTitle.text
                    tvAddress.text = binding.etAddress.text
                    tvMobilePhone.text = binding.etMobilePhone.text
                    tvEmail.text = binding.etEmail.text
                    tvWebsite.text = binding.etWebsite.text
                    ivQrCode.setImageBitmap(qrBitmap)
                }

            4 ->
                with(binding.viewBg5) {
                    tvName.text = binding.etName.text
                    tvTitle.text = binding.etTitle.text
                    tvAddress.text = binding.etAddress.text
                    tvMobilePhone.text = binding.etMobilePhone.text
                    tvEmail.text = binding.etEmail.text
                    tvWebsite.text = binding.etWebsite.text
                    ivQrCode.setImageBitmap(qrBitmap)
                }

            else ->
                with(binding.viewBg6) {
                    tvName.text = binding.etName.text
                    tvTitle.text = binding.etTitle.text
                    tvAddress.text = binding.etAddress.text
                    tvMobilePhone.text = binding.etMobilePhone.text
                    tvEmail.text = binding.etEmail.text
                    tvWebsite.text = binding.etWebsite.text
                    ivQrCode.setImageBitmap(qrBitmap)
                }
        }
        // Show an ad, then save the card image
        InterstitialAdHelper().showAd(
            this,
            AdStats.get("75"),
            SaveFrameCallback(this)
        )
    }

    /**
     * Holds the activity strongly and does all of its work in onDismiss.
     */
    private class SaveFrameCallback(private val mActivity: EditCardActivity) : ActionCallback {
        override fun onDismiss() {
            val intent = Intent(mActivity, EditResultActivity::class.java)
            // Create a bitmap the size of the card frame
            val width = mActivity.binding.frameLayout.width
            val height = mActivity.binding.frameLayout.height
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // Draw FrameLayout content into the bitmap
            val canvas = Canvas(bitmap)
            // draw renders the frame and its visible children, including the template just filled
            // in previewFill, into the bitmap.
            mActivity.binding.frameLayout.draw(canvas)
            // Save bitmap as a file in the cache directory
            val file = File(mActivity.cacheDir, "frame_layout_bitmap.png")
            val outputStream = FileOutputStream(file)
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.close()
            val uri = Uri.fromFile(file)
            // The result screen is started before finish, so pressing back there does not return
            // to this form.
            mActivity.startActivity(intent.putExtra("imageUri", uri))
            // Close current page
            mActivity.finish()
        }
    }

}
