/*
 * Ends the scan result screen after an ad closes: it stores isBackAndFore, sets the shared close
 * flag, then finishes the activity.
 */
package com.garrizo.power.ui.scan.activity

import com.garrizo.power.App
import com.tencent.mmkv.MMKV
import app.ads.ActionCallback

class ScanResultExitCallback(val activity: ScanResultActivity) : ActionCallback {

    override fun onDismiss() {
        MMKV.defaultMMKV().encode("isBackAndFore", true)
        App.holder.closeFlag.value = true
        activity.finish()
    }
}
