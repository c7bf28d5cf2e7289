package com.garrizo.power.ui.scan.activity

import com.garrizo.power.App
import com.tencent.mmkv.MMKV
import app.ads.ActionCallback

class ScanResultExitCallback(val activity: ScanResultActivity) : ActionCallback {

    /**
     * Same exit as the Back path, but it also sets closeFlag before finishing.
     */
    override fun onConfirm() {
        MMKV.defaultMMKV().j("isBackAndFore", true)
        App.holder.closeFlag.update(true)
        activity.finish()
    }
}
