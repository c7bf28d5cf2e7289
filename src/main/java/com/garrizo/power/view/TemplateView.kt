/*
 * Wraps whichever template layout the XML attribute names and fills its text views from an AdMob
 * NativeAd. The init block inflates first, and the property initializers then look up the inflated
 * children. setNativeAd therefore only writes text and registers the button.
 */
package com.garrizo.power.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.garrizo.power.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The native ad view: it inflates the layout named by gnt_template_type (small or medium) and
 * shows an ad's headline, body and call to action in it.
 */
class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * This block must stay above the view properties. Kotlin runs init blocks and initializers in
     * source order, and the lookups below need the inflated children.
     */
    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TemplateView)
        // Without the attribute, the medium template is used.
        val templateType = attributes.getResourceId(R.styleable.TemplateView_gnt_template_type, R.layout.gnt_medium_template_view)
        // The TypedArray must be recycled once read.
        attributes.recycle()
        LayoutInflater.from(context).inflate(templateType, this)
    }

    private val nativeAdView = findViewById<NativeAdView>(R.id.native_ad_view)!!
    private val primaryView = findViewById<TextView>(R.id.primary)!!
    private val secondaryView = findViewById<TextView>(R.id.secondary)!!
    private val callToActionView = findViewById<Button>(R.id.cta)!!

    fun setNativeAd(nativeAd: NativeAd) {
        primaryView.text = nativeAd.headline
        secondaryView.text = nativeAd.body
        callToActionView.text = nativeAd.callToAction
        // Registering the button lets the SDK treat taps on it as ad clicks. It is set before
        // setNativeAd so the ad is bound with its asset views already known.
        nativeAdView.callToActionView = callToActionView
        nativeAdView.setNativeAd(nativeAd)
    }
}
