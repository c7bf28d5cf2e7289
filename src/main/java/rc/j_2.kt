package rc

import android.view.View
import androidx.viewbinding.ViewBindings

/** The premium check under its scrambled name, read by the pickers; the one check is ColorUtils.isPremium(). */
object j_2 {
    /** ViewBindings.findChildViewById with its arguments swapped. */
    @JvmStatic
    fun y(id: Int, view: View): View? = ViewBindings.findChildViewById(view, id)

    @JvmStatic
    fun E(): Boolean = ColorUtils.isPremium()
}
