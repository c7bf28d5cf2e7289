/*
 * Holds one selectable colour string with a lock flag; isSelect can change after creation and
 * takes part in equals and hashCode like every other field.
 */
package com.garrizo.power.ui.home.fragment

data class TextColorBean(@JvmField val id: Int, @JvmField val colorStr: String, @JvmField var isSelect: Boolean, @JvmField val showLock: Boolean) {
    companion object {
        /** The pickers build beans under these names. */
        operator fun invoke(index: Int, color: String, selected: Boolean, visibilityLock: Boolean) =
            TextColorBean(id = index, colorStr = color, isSelect = selected, showLock = visibilityLock)
    }
}
