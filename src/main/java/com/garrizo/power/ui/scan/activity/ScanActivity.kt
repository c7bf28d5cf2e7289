/*
 * Adds one ScanFragment over the window content, and the activity itself has no layout.
 */
package com.garrizo.power.ui.scan.activity

import android.os.Bundle
import com.garrizo.power.ui.home.activity.BaseActivity
import com.garrizo.power.ui.scan.ScanFragment

/** Hosts the scanner on its own, as opened from the scan guide. */
class ScanActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second scanner.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, ScanFragment()).commit()
        }
    }
}
