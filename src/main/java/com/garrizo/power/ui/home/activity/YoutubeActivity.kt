/*
 * Collects a video ID, video link or channel ID and opens CreateResultActivity with it packed in a
 * ResultBean. onCreate inflates the layout, binds its views into a ServiceProvider, logs a
 * screen-view event and wires the controls. The radio group sets videoLabel and the input hint,
 * and a text watcher enables tvCreate only for non-blank input. When a ResultNavigator's onDismiss
 * runs, it reads videoLabel and the trimmed input, starts the result screen and closes this one.
 */
package com.garrizo.power.ui.home.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.garrizo.power.App
import com.garrizo.power.R
import com.garrizo.power.ui.home.ResultBean
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import app.ui.binding.ServiceProvider
import app.ads.ActionCallback
import app.listeners.ActionClickListener
import app.selection.ViewClickListener

class YoutubeActivity : BaseActivity() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Assigned in onCreate, and ResultNavigator reads it too, so its onDismiss must not run before
     * onCreate or the access throws.
     */
    private lateinit var binding: ServiceProvider

    /**
     * The initial value matches rbVideoID, which the layout checks, so the result prefix is right
     * before any radio change.
     */
    private var videoLabel: String = "Video ID"


    /**
     * Closes the screen directly without calling super; the annotation silences the lint warning
     * for that skipped call.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; the root is attached only by setContentView below.
        val view = layoutInflater.inflate(R.layout.activity_youtube, null, false)
        // Every child view is required; a missing one fails with its resource name
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
        binding = ServiceProvider(
            view as ConstraintLayout,
            findRequiredView<EditText>(R.id.etText),
            findRequiredView<ShapeableImageView>(R.id.imgBack),
            findRequiredView<ShapeableImageView>(R.id.imgIcon),
            findRequiredView<RadioGroup>(R.id.radioGroup),
            findRequiredView<RadioButton>(R.id.rbChannelID),
            findRequiredView<RadioButton>(R.id.rbLink),
            findRequiredView<RadioButton>(R.id.rbVideoID),
            findRequiredView<TextView>(R.id.tvCreate)
        )
        setContentView(binding.root)
        supportActionBar?.hide()

        val bundle = Bundle()
        bundle.putString(
            FirebaseAnalytics.Param.ITEM_ID,
            FirebaseAnalytics.Param.ITEM_NAME
        )
        bundle.putString(
            FirebaseAnalytics.Param.ITEM_NAME,
            "YoutubeActivity"
        )
        bundle.putString(
            "content_type",
            "app_view"
        )
        // Logs a view_item event naming this screen on every onCreate, so a recreated activity
        // logs it again.
        App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)

        ImmersionBar.with(this).statusBarDarkFont(true).init()


        binding.imgBack.setOnClickListener(ViewClickListener(this, 13))
        // This listener only reacts to later changes, so the starting state comes from
        // videoLabel's default; an unmatched ID leaves the label and hint as they were.
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, checkViewId ->
            when (checkViewId) {
                R.id.rbVideoID -> {
                    videoLabel = "Video ID"
                    binding.etText.setHint(R.string.string_enter_video_id)
                }

                R.id.rbLink -> {
                    videoLabel = "Video Url"
                    binding.etText.setHint(R.string.string_enter_link)
                }

                R.id.rbChannelID -> {
                    videoLabel = "Channel ID"
                    binding.etText.setHint(R.string.string_enter_channel_id)
                }


            }
        }
        binding.tvCreate.setOnClickListener(ActionClickListener(this, 10))


        binding.etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // Text other than whitespace enables the button, so the trimmed value is never empty.
                if (binding.etText.text.toString().isNotBlank()) {
                    binding.tvCreate.alpha = 1f
                    binding.tvCreate.isClickable = true

                } else {
                    binding.tvCreate.alpha = .5f
                    binding.tvCreate.isClickable = false
                }
            }

        })
        // Must follow setOnClickListener, which makes the view clickable again; this keeps the
        // button disabled until text is typed.
        binding.tvCreate.isClickable = false


    }


    /**
     * Nested, not inner, so it holds the activity explicitly and reaches its private fields
     * through it.
     */
    class ResultNavigator(val activity: YoutubeActivity) : ActionCallback {
        override fun onDismiss() {
            val title = activity.getString(R.string.string_youtube)
            // For example, with Channel ID checked, the input "  UC123 " gives "Channel ID:UC123".
            val content = "${activity.videoLabel}:${activity.binding.etText.text.trim()}"
            val bean = ResultBean(
                2, R.mipmap.ic_youtube,
                title, content
            )
            activity.startActivity(
                Intent(
                    activity,
                    CreateResultActivity::class.java
                ).putExtra(
                    "bean", bean
                )

            )
            // Finishing here means Back on the result screen does not return to this input.
            activity.finish()
        }

    }
}
