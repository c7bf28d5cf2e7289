/*
 * Holds one selectable image item with a lock flag; the companion invoke maps index, resourceId,
 * selected and visibilityLock onto id, imageResource, isSelect and showLock.
 */
package com.garrizo.power.ui.home.fragment

data class LogoBean(
    @JvmField val id: Int,
    @JvmField val imageResource:Int,
    @JvmField var isSelect: Boolean,
    @JvmField val showLock: Boolean,
) {
    companion object {
        /** The pickers build beans under these names. */
        operator fun invoke(index: Int, resourceId: Int, selected: Boolean, visibilityLock: Boolean) =
            LogoBean(id = index, imageResource = resourceId, isSelect = selected, showLock = visibilityLock)
    }
}
