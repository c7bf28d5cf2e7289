package com.garrizo.power.ui.home.fragment

/**
 * Equality and hashCode include the mutable isSelect, so toggling selection changes both.
 */
data class ColorBean(
    val id: Int,
    val type: Int,
    val colorStr:String,
    val imageResource:Int,
    var isSelect: Boolean,
    val showLock: Boolean,
)
