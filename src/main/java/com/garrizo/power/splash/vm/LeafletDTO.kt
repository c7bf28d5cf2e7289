/*
 * A plain value holder read by the ad code, in which isPresent exposes the private present flag as
 * its raw Int.
 */
package com.garrizo.power.splash.vm

/** One ad placement: position id, AdMob unit id, click and show caps, and whether it is on. */
class LeafletDTO(
    val adslie: Int,
    val description: String,
    val advId: String,
    val pallet: String,
    val totalPressNumber: Int,
    val totalShowAmount: Int,
    private val present: Int
) {
    fun isPresent() = present
}
