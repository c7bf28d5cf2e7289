package com.garrizo.power.ui.home

import java.io.Serializable

/**
 * 结果对象
 */
data class ResultBean(
    var type: Int,
    val id: Int,
    val name: String,
    val content: String,
    var bitmap: ByteArray? = null,
    var enableAI: Boolean? = true,
    val time: Long = System.currentTimeMillis()
) : Serializable
