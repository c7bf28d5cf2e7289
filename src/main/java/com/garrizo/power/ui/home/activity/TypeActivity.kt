/*
 * Shows a two-column grid of entry types. onCreate inflates activity_type, looks up three required
 * views through ColorUtils.findView, wraps them in an ActivityTypeBinding, logs a view event and
 * sets up the RecyclerView with six ItemBeans handed to ItemAdapter. The list is built once per
 * onCreate, and wifi and contact take their flag from ColorUtils.isUnlocked() at that moment. The
 * last step asks App.adLoader to show an ad, with a TypeAdListener bound to this activity. If a
 * required view is missing, onCreate instead ends in an exception naming it.
 */
package com.garrizo.power.ui.home.activity

import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.ItemAdapter

import com.garrizo.power.App
import com.garrizo.power.R
import com.garrizo.power.ui.home.ItemBean
import com.garrizo.power.view.TemplateView
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar

import rc.ColorUtils

import decoration.GridSpacingItemDecoration

import handlers.TypeAdListener

import analytics.AnalyticsHelper

import com.garrizo.power.databinding.ActivityTypeBinding

import app.selection.ViewClickListener

import stats.AdStats

class TypeActivity : BaseActivity() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    lateinit var binding: ActivityTypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_type, null, false)
        // Holds the ID being looked up, so the exception names the view that was not found.
        var missingId = R.id.customTemplate
        val templateView = ColorUtils.findView(R.id.customTemplate, rootView) as TemplateView?
        if (templateView != null) {
            missingId = R.id.imgBack
            val imageView = ColorUtils.findView(R.id.imgBack, rootView) as ShapeableImageView?
            if (imageView != null) {
                missingId = R.id.rvType
                val recyclerView = ColorUtils.findView(R.id.rvType, rootView) as RecyclerView?
                if (recyclerView != null) {
                    // The cast assumes the inflated root is a ConstraintLayout.
                    val layout = rootView as ConstraintLayout
                    binding = ActivityTypeBinding(layout, templateView, imageView, recyclerView)
                    setContentView(layout)
                    supportActionBar?.hide()
                    ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .init()

                    // Logs a VIEW_ITEM event tagged with this screen's name and content_type
                    // app_view on every onCreate.
                    val bundle = Bundle()
                    AnalyticsHelper.putItemInfo(
                        bundle,
                        FirebaseAnalytics.Param.ITEM_ID,
                        FirebaseAnalytics.Param.ITEM_NAME,
                        "TypeActivity"
                    )
                    bundle.putString("content_type", "app_view")
                    App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)

                    binding.imageView.setOnClickListener(ViewClickListener(this, 11))

                    // Inside apply, the receiver is the RecyclerView, which is why the adapter is
                    // given this@TypeActivity explicitly.
                    binding.recyclerView.apply {
                        // Two spans with one cell per item fill the grid row by row: url and
                        // location first, text and email second, wifi and contact third.
                        layoutManager = GridLayoutManager(context, 2)
                        // Uses the same column count, 2, as the layout manager, so both values
                        // have to change together.
                        addItemDecoration(GridSpacingItemDecoration(2, 32, true))
                        val list = ArrayList<ItemBean>()
                        list.add(
                            ItemBean(
                                R.mipmap.ic_url,
                                getString(R.string.string_url),
                                false
                            )
                        )
                        list.add(
                            ItemBean(
                                R.mipmap.ic_location,
                                getString(R.string.string_location),
                                false
                            )
                        )
                        list.add(
                            ItemBean(
                                R.mipmap.ic_text,
                                getString(R.string.string_text),
                                false
                            )
                        )
                        list.add(
                            ItemBean(
                                R.mipmap.ic_email,
                                getString(R.string.string_email),
                                false
                            )
                        )
                        // The third argument is !isUnlocked(): false while isUnlocked() returns
                        // true, and true when it returns false. The first four items always pass
                        // false.
                        list.add(
                            ItemBean(
                                R.mipmap.ic_wifi,
                                getString(R.string.string_wifi),
                                !ColorUtils.isUnlocked()
                            )
                        )
                        list.add(
                            ItemBean(
                                R.mipmap.ic_contact,
                                getString(R.string.string_contact),
                                !ColorUtils.isUnlocked()
                            )
                        )
                        //设置Adapter
                        adapter = ItemAdapter(this@TypeActivity, list)
                    }
                    // Runs after the grid is in place; onCreate returns right after this call.
                    App.adLoader.showAd(this, AdStats.get("23"), TypeAdListener(this))
                    return
                }
            }
        }
        // Reached only when findView returned null, with missingId naming that view.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
