/*
 * Keeps no state and adds no logic: each call to E() asks ColorUtils again.
 */
package rc

/** The premium check under its scrambled name, read by the pickers; the one check is ColorUtils.isPremium(). */
object j_2 {
    @JvmStatic
    fun E(): Boolean = ColorUtils.isPremium()
}
