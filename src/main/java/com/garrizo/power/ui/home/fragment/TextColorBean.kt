package com.garrizo.power.ui.home.fragment

/**
 * Changing isSelect in place alters equals and hashCode for this item.
 */
data class TextColorBean(val id: Int, val colorStr: String, var isSelect: Boolean, val showLock: Boolean)
