/*
 * Shared LiveData channels between screens. Each one is created without a value, so observers
 * receive nothing until something sets or posts one.
 */
package com.garrizo.power

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ads.NativeAdCallback

/** The one app-scoped view model behind App.holder. */
class AppViewModel : ViewModel() {
    val navigateToScan = MutableLiveData<Boolean>()
    val homeUpdate = MutableLiveData<Boolean>()
    val stateLiveData = MutableLiveData<Boolean>()
    val aiResult = MutableLiveData<Pair<String?, ByteArray?>>()
    val closeFlag = MutableLiveData<Boolean>()
    val refreshFlag = MutableLiveData<Boolean>()

    fun getViewModel() = this

    /**
     * The listener is stored in App's companion, and each call replaces the listener set before
     * it.
     */
    fun setOnNatAdShowListener(listener: NativeAdCallback) {
        App.natAdListener = listener
    }
}
