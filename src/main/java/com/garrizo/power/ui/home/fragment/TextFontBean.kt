package com.garrizo.power.ui.home.fragment

/**
 * isSelect is mutable yet part of equality, unlike the other fixed fields.
 */
data class TextFontBean(val id: Int, val content: String, val fontPath:String, var isSelect: Boolean, val showLock: Boolean)
