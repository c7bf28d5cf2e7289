/*
 * Lists six social platforms in a two-column grid and logs a view event to Firebase Analytics.
 * Each entry is an ItemBean with a flag, a localized name and two image resources, and
 * SocialLinkAdapter receives the list. The flag is false for the first four entries; for Telegram
 * and WhatsApp it is the negation of ColorUtils.isRestricted(). The ad request comes after the
 * adapter is set, with SocialMediaAdListener as its callback.
 */
package com.garrizo.power.ui.home.activity

import app.adapter.SocialLinkAdapter
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.garrizo.power.App
import com.garrizo.power.R
import com.garrizo.power.databinding.ActivitySocialMediaBinding
import com.garrizo.power.ui.home.ItemBean
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import decoration.GridSpacingItemDecoration
import handlers.SocialMediaAdListener
import app.listeners.MenuClickListener
import stats.AdStats
import rc.ColorUtils

class SocialMediaActivity : BaseActivity() {

    companion object {
        const val RESULT_CODE_DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivitySocialMediaBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySocialMediaBinding.inflate(layoutInflater, null, false)

        setContentView(binding.root)
        supportActionBar?.hide()

        ImmersionBar.with(this).statusBarDarkFont(true).init()

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "SocialMediaActivity")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "SocialMediaActivity")
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "app_view")
        App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)

        binding.imageView.setOnClickListener(MenuClickListener(this, 6))

        // Two spans, so the six entries fill three rows in list order: Facebook and YouTube,
        // Instagram and Twitter, then Telegram and WhatsApp.
        binding.recyclerView.layoutManager = GridLayoutManager(binding.recyclerView.context, 2)

        // Its first argument, 2, matches the span count set just above; changing one without the
        // other leaves the spacing out of step with the columns.
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                32,
                true
            )
        )

        val arrayList = ArrayList<ItemBean>()

        arrayList.add(
            ItemBean(
                false,
                this.getString(R.string.string_facebook),
                R.mipmap.icon_format_facebook,
                R.drawable.ic_facebook
            )
        )

        arrayList.add(
            ItemBean(
                false,
                this.getString(R.string.string_youtube),
                R.mipmap.icon_format_youtube,
                R.drawable.ic_youtube
            )
        )

        arrayList.add(
            ItemBean(
                false,
                this.getString(R.string.string_instagram),
                R.mipmap.icon_format_instagram,
                R.drawable.ic_instagram
            )
        )

        arrayList.add(
            ItemBean(
                false,
                this.getString(R.string.string_twitter),
                R.mipmap.icon_format_twitter,
                R.drawable.ic_twitter
            )
        )

        // ColorUtils.isRestricted() is read once here while the list is built, so the flag does
        // not change for this adapter even if that result changes later.
        arrayList.add(
            ItemBean(
                !ColorUtils.isRestricted(),
                this.getString(R.string.string_telegram),
                R.mipmap.icon_format_telegram,
                R.drawable.ic_telegram
            )
        )

        arrayList.add(
            ItemBean(
                !ColorUtils.isRestricted(),
                this.getString(R.string.string_whatsapp),
                R.mipmap.icon_format_whatsapp,
                R.drawable.ic_whatsapp
            )
        )

        // Built after all six adds, so the adapter starts with the complete list.
        binding.recyclerView.adapter = SocialLinkAdapter(this, arrayList)

        // Comes after the grid is set up, so the list is already in place when the ad is
        // requested.
        App.adLoader.showAd(this, AdStats.get("23"), SocialMediaAdListener(this))
    }
}
