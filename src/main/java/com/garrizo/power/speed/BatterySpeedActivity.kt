package com.garrizo.power.speed

import com.garrizo.power.ui.home.activity.BaseActivity

/** Opened by the splash for navigation type 2. */
class BatterySpeedActivity : BaseActivity()
