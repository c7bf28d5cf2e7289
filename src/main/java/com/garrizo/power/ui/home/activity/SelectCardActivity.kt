/*
 * Shows a grid of six card images through CardIconAdapter, spaced by a grid item decoration, and
 * logs a view event to Firebase Analytics. After the list is set up it asks App.adLoader to show
 * an ad, and SelectCardAdListener gets that ad's callbacks.
 */
package com.garrizo.power.ui.home.activity

import app.adapter.CardIconAdapter
import android.os.Bundle
import com.garrizo.power.App
import com.garrizo.power.R
import com.garrizo.power.databinding.SelectCardBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import decoration.GridSpacingItemDecoration
import handlers.SelectCardAdListener
import app.listeners.ActionClickListener
import stats.AdStats

class SelectCardActivity : BaseActivity() {

    companion object {
        const val RESULT_CODE_DEFAULT_VALUE = 0
        const val initialValue = 0
    }

    /**
     * The order here is the order the adapter receives; the default card is first.
     */
    val itemIds = arrayListOf(
        R.mipmap.icon_default_card,
        R.mipmap.icon_card_a,
        R.mipmap.icon_card_b,
        R.mipmap.icon_card_c,
        R.mipmap.icon_card_d,
        R.mipmap.icon_card_e,
    )

    lateinit var binding: SelectCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SelectCardBinding.inflate(layoutInflater, null, false)

        setContentView(binding.root)
        supportActionBar?.hide()

        ImmersionBar.with(this).statusBarDarkFont(true).init()

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "SelectCardActivity")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "SelectCardActivity")
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "app_view")
        App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)

        binding.imageView.setOnClickListener(ActionClickListener(this, 6))

        // The first argument is meant to match the grid's column count; no layout manager is set
        // in this code.
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                32,
                true
            )
        )

        binding.recyclerView.adapter = CardIconAdapter(this, itemIds)

        // Called last, once the content and list are in place, so the ad request starts with the
        // screen already built.
        App.adLoader.showAd(this, AdStats.get("23"), SelectCardAdListener(this))

    }
}
