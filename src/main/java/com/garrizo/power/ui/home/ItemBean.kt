/*
 * Holds one item's icon, name, lock flag and background, with a secondary constructor taking the
 * same values in another order.
 */
package com.garrizo.power.ui.home

import com.garrizo.power.R

data class ItemBean(
    val icon: Int,
    val name: String,
    @JvmField val showLock: Boolean,
    val backgroundId: Int = R.drawable.ic_mine
) {
    val imageResource get() = icon
    val background get() = backgroundId
    @JvmField val label = name

    constructor(showLock: Boolean, name: String, imageResource: Int, background: Int) :
        this(imageResource, name, showLock, background)
}
