package com.garrizo.power.ui.home.fragment

/**
 * isSelect is the only mutable field and it takes part in equals.
 */
data class LogoBean(
    val id: Int,
    val imageResource:Int,
    var isSelect: Boolean,
    val showLock: Boolean,
)
