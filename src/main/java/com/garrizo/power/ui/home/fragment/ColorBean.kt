/*
 * Holds one selectable item with a colour string, image resource and lock flag; isSelect is its
 * only mutable field and, as a data-class property, changes equals and hashCode when toggled.
 */
package com.garrizo.power.ui.home.fragment

data class ColorBean(
    @JvmField val id: Int,
    @JvmField val type: Int,
    @JvmField val colorStr:String,
    @JvmField val imageResource:Int,
    @JvmField var isSelect: Boolean,
    @JvmField val showLock: Boolean,
) {
    companion object {
        /** The pickers build beans under these names. */
        operator fun invoke(index: Int, type: Int, color: String, resId: Int, selected: Boolean, lock: Boolean) =
            ColorBean(id = index, type = type, colorStr = color, imageResource = resId, isSelect = selected, showLock = lock)
    }
}
