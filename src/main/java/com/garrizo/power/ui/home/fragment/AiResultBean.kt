package com.garrizo.power.ui.home.fragment

import java.io.Serializable

/**
 * With no setter, artifacts stays null unless filled reflectively; callers must handle null.
 */
class AiResultBean : Serializable {
    private var artifacts: List<AiResultDetailBean>? = null
    fun getArtifacts(): List<AiResultDetailBean>? {
        return artifacts
    }
}
