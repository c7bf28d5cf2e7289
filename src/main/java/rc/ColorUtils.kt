/*
 * Gathers small static helpers called from Java: the stored free-scan count, a child-view lookup,
 * one premium check published under several names, and Material colour helpers. Only isPremium has
 * a source of its own, BillingClient.queryPurchase(). isUnlocked and isRestricted return exactly
 * its result, so changing it changes every gate at once.
 */
package rc

import android.view.View
import androidx.viewbinding.ViewBindings
import billing.BillingClient
import com.tencent.mmkv.MMKV

object ColorUtils {

    /** Free scans left; a new install starts with three. */
    @JvmStatic
    fun getScanCount(): Int = MMKV.defaultMMKV().decodeInt("free_scan_count", 3)

    /** ViewBindings.findChildViewById with its arguments swapped. */
    @JvmStatic
    fun findView(id: Int, view: View): View? = ViewBindings.findChildViewById(view, id)

    /**
     * Asks BillingClient on every call and keeps no cached answer here, so each gate sees the
     * current answer.
     */
    @JvmStatic
    fun isPremium(): Boolean = BillingClient.queryPurchase()

    /** The premium check under the name the code-type list reads. */
    @JvmStatic
    fun isUnlocked(): Boolean = isPremium()

    /** The premium check under the name the social list reads; its items lock while it is false. */
    @JvmStatic
    fun isRestricted(): Boolean = isPremium()

    /** Material's MaterialColors.getColor, as material/elevation reads theme colours. */
    @JvmStatic
    fun getThemeColor(context: android.content.Context, attr: Int, default: Int): Int =
        com.google.android.material.color.MaterialColors.getColor(context, attr, default)

    /** Material's MaterialColors.layer: overlay drawn over background at the given alpha. */
    @JvmStatic
    fun blendColors(alpha: Float, background: Int, overlay: Int): Int =
        com.google.android.material.color.MaterialColors.layer(background, overlay, alpha)
}
