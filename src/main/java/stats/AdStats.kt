/*
 * Keeps the ad placement list as JSON in MMKV, along with per-position click and show counters
 * under the keys press_<position> and show_<position>. SplashViewModel saves the list. Ad code
 * looks positions up with get and bumps the counters with recordClick and recordShow.
 */
package stats

import com.garrizo.power.splash.vm.LeafletDTO
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/** The ad placements loaded from the ad-config service and each position's click and show counts. */
object AdStats {
    const val slotA = "24"
    const val slotB = "25"

    /** Keeps the loaded placements where later screens and later starts find them. */
    fun save(leaflets: List<LeafletDTO>) {
        MMKV.defaultMMKV().encode("leaflets", Gson().toJson(leaflets))
    }

    /**
     * Decodes the stored JSON on every call. Before any save, the default empty array yields no
     * placements.
     */
    private fun leaflets() =
        Gson().fromJson(MMKV.defaultMMKV().decodeString("leaflets", "[]"), Array<LeafletDTO>::class.java)

    /** A position with no loaded placement gets one that is off (isPresent() 0), so no ad is shown. */
    @JvmStatic
    fun get(position: String) = leaflets().firstOrNull { it.adslie.toString() == position }
        ?: LeafletDTO(position.toInt(), "", "", "", 0, 0, 0)

    fun bannerAd() = get("46")

    fun pressCount(position: String) = MMKV.defaultMMKV().decodeInt("press_$position", 0)

    fun showCount(position: String) = MMKV.defaultMMKV().decodeInt("show_$position", 0)

    fun recordClick(position: String) {
        // Counters start at zero, so the first click stores 1.
        MMKV.defaultMMKV().encode("press_$position", pressCount(position) + 1)
    }

    fun recordShow(position: String) {
        MMKV.defaultMMKV().encode("show_$position", showCount(position) + 1)
    }
}
