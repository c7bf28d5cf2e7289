package com.garrizo.power.ui.home

import com.garrizo.power.R

/**
 * backgroundId falls back to R.drawable.ic_mine when not supplied.
 */
data class ItemBean(
    val icon: Int,
    val name: String,
    val showLock: Boolean,
    val backgroundId: Int = R.drawable.ic_mine
)
