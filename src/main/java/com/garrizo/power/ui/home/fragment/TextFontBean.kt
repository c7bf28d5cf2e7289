/*
 * Holds one selectable font with its display name and path; invoke takes the name first and the
 * index fourth, so TextFontBean("A", "a.ttf", false, 0, true) yields id 0 and content "A".
 */
package com.garrizo.power.ui.home.fragment

data class TextFontBean(@JvmField val id: Int, @JvmField val content: String, @JvmField val fontPath:String, @JvmField var isSelect: Boolean, @JvmField val showLock: Boolean) {
    companion object {
        /** The pickers build beans under these names. */
        operator fun invoke(name: String, path: String, selected: Boolean, index: Int, visibilityLock: Boolean) =
            TextFontBean(id = index, content = name, fontPath = path, isSelect = selected, showLock = visibilityLock)
    }
}
