package stats

import com.garrizo.power.splash.vm.LeafletDTO
import com.tencent.mmkv.MMKV

/** The ad placements shipped with the app and each position's click and show counts. */
object AdStats {
    // Google's sample ad unit ids.
    private const val OPEN = "ca-app-pub-3940256099942544/9257395921"
    private const val INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712"
    private const val NATIVE = "ca-app-pub-3940256099942544/2247696110"
    private const val BANNER = "ca-app-pub-3940256099942544/2014213617"

    const val slotA = "24"
    const val slotB = "25"

    val leaflets = listOf(
        LeafletDTO(44, "app open", OPEN, "open", 5, 20, 1),
        LeafletDTO(46, "language banner", BANNER, "banner", 5, 20, 1)
    ) + listOf(163, 156, 162, 19, 20, 43, 21, 41, 75, 74, 70).map {
        LeafletDTO(it, "interstitial", INTERSTITIAL, "interstitial", 5, 20, 1)
    } + listOf(slotA.toInt(), slotB.toInt(), 72, 23, 71, 22, 42).map {
        LeafletDTO(it, "native", NATIVE, "native", 5, 20, 1)
    }

    @JvmStatic
    fun get(position: String) = leaflets.first { it.adslie.toString() == position }

    fun bannerAd() = get("46")

    fun pressCount(position: String) = MMKV.defaultMMKV().decodeInt("press_$position", 0)

    fun showCount(position: String) = MMKV.defaultMMKV().decodeInt("show_$position", 0)

    fun recordClick(position: String) {
        MMKV.defaultMMKV().encode("press_$position", pressCount(position) + 1)
    }

    fun recordShow(position: String) {
        MMKV.defaultMMKV().encode("show_$position", showCount(position) + 1)
    }
}
