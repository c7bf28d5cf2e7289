/*
 * An entry of AiResultBean's artifacts list; every field starts null.
 */
package com.garrizo.power.ui.home.fragment

import java.io.Serializable

class AiResultDetailBean : Serializable {
    var base64: String? = null
    var finishReason: String? = null
    var send: String? = null
}
