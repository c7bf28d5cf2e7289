package com.garrizo.power.health

import com.garrizo.power.ui.home.activity.BaseActivity

/** Opened by the splash for navigation type 1. */
class BatteryHealthActivity : BaseActivity()
