/*
 * Every subclass shows the splash screen again on restart, at most once per completed splash,
 * because the flag is cleared before SplashActivity is launched with isWarmStart set.
 */
package com.garrizo.power.ui.home.activity

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.garrizo.power.App
import com.garrizo.power.splash.SplashActivity

open class BaseActivity : AppCompatActivity() {

    final override fun onRestart() {
        super.onRestart()
        if (App.Holder.isSplashDone) {
            App.Holder.isSplashDone = false
            startActivity(Intent(this, SplashActivity::class.java).putExtra("isWarmStart", true))
        }
    }

}
