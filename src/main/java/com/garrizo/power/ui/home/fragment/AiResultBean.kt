package com.garrizo.power.ui.home.fragment

import java.io.Serializable

/**
 * Filled by Gson; artifacts stays null when the answer has none, so callers must handle null.
 */
class AiResultBean : Serializable {
    var artifacts: List<AiResultDetailBean>? = null
}
