/*
 * Shows an AI result screen: it builds AiResultBinding from the result layout, hides the action
 * bar, shows a loading dialog and logs a view event. Results arrive through App.holder.aiResult as
 * a pair whose first element is Base64 text, decoded and loaded by Glide into imageView, and whose
 * second element is raw image bytes, decoded off the main thread into resultImageView before the
 * dialog is dismissed. Back presses show an interstitial ad, and the activity finishes only in its
 * dismiss callback.
 */
package com.garrizo.power.ui.home.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.os.Bundle
import android.util.Base64
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listeners.ImageClickListener
import app.ads.ActionCallback
import app.ads.InterstitialAdHelper
import app.callbacks.AdLoadCallback
import dialog.LoadingDialog
import app.listeners.ActionClickListener
import app.listeners.MenuClickListener
import stats.AdStats
import app.ui.binding.AiResultBinding
import com.garrizo.power.App
import com.garrizo.power.R
import com.garrizo.power.view.TemplateView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class AIResultActivity : BaseActivity() {
    /**
     * 视图绑定实例
     */
    lateinit var binding: AiResultBinding
    /**
     * Created and shown in onCreate and dismissed only once the result image bytes have been
     * decoded, so it stays up until the first aiResult value.
     */
    lateinit var loadDialog: LoadingDialog

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * super is not called, so closing the screen on back depends on onDismiss running finish.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        //弹出插屏广告
        InterstitialAdHelper().showAd(this, AdStats.get("163")
            , object : ActionCallback {
                override fun onDismiss() {
                    finish()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No parent is given because setContentView attaches the root below.
        val bdrView = layoutInflater.inflate(R.layout.result, null, false)

        // 缺少必需的子视图时抛出异常
        fun missingView(id: Int): Nothing {
            val resourceName = bdrView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        val templateView = ViewBindings.findChildViewById(bdrView, R.id.template_view) as TemplateView?
            ?: missingView(R.id.template_view)
        val containerLayout = ViewBindings.findChildViewById(bdrView, R.id.container_layout) as FrameLayout?
            ?: missingView(R.id.container_layout)
        val imageView = ViewBindings.findChildViewById(bdrView, R.id.image_view) as ShapeableImageView?
            ?: missingView(R.id.image_view)
        val logoView = ViewBindings.findChildViewById(bdrView, R.id.logo_view) as ShapeableImageView?
            ?: missingView(R.id.logo_view)
        val resultImageView = ViewBindings.findChildViewById(bdrView, R.id.result_image_view) as ShapeableImageView?
            ?: missingView(R.id.result_image_view)
        val linkText = ViewBindings.findChildViewById(bdrView, R.id.link_text) as TextView?
            ?: missingView(R.id.link_text)
        val shareButton = ViewBindings.findChildViewById(bdrView, R.id.share_button) as TextView?
            ?: missingView(R.id.share_button)
        binding = AiResultBinding(
            bdrView as ConstraintLayout,
            templateView,
            containerLayout,
            imageView,
            logoView,
            resultImageView,
            linkText,
            shareButton,
        )
        setContentView(binding.root)
        // supportActionBar is null when the theme has no action bar, hence the check.
        val actionBar: ActionBar? = supportActionBar
        if (null != actionBar) {
            actionBar.hide()
        }
        loadDialog = LoadingDialog(this)
        //显示进度框
        loadDialog.show()

        //设置状态栏字体颜色
        ImmersionBar.with(this)
            .statusBarDarkFont(true) // 状态栏字体是深色
            .init();

        //谷歌事件埋点
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "AIResultActivity")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "AIResultActivity")
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "app_view")
        App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)

        //注册观察者模式
        App.holder.aiResult.observe(this) {
            // Because of type erasure this cast checks only that the value is a Pair; element
            // types are checked where first and second are used.
            it as Pair<String, ByteArray>
            it.first
            it.second.toString()
            //渲染AI效果图
            Glide
                .with(this)
                .asBitmap()
                .load(Base64.decode(it.first, Base64.DEFAULT))
                .into(object : CustomTarget<Bitmap>() {
                    // Nothing to release here; imageView keeps the last bitmap set.
                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding.imageView.setImageBitmap(resource)
                    }
                })
            // Each new value starts another decode; lifecycleScope cancels pending work when the
            // activity is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                // Decodes the whole array; the result is null if the bytes are not a decodable
                // image, which clears the view.
                val bitmap = BitmapFactory.decodeByteArray(it.second, 0, it.second.size)
                // View and dialog updates must return to the main thread.
                withContext(Dispatchers.Main) {
                    //加载结果图
                    loadDialog.dismiss()
                    binding.resultImageView.setImageBitmap(bitmap)
                }
            }
        }

        binding.logoView.setOnClickListener(ImageClickListener(this, 3))
        binding.shareButton.setOnClickListener(ActionClickListener(this, 1))
        val paint = binding.linkText.paint
        // Assigning flags replaces every existing paint flag with only the underline flag.
        paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.linkText.setOnClickListener(MenuClickListener(this, 1))
        // Requests an ad through App.adLoader with an AdLoadCallback bound to this activity.
        App.adLoader.showAd(
            this,
            AdStats.get("71"),
            AdLoadCallback(this)
        )
    }
}
