/*
 * Two distinct request codes, so a result handler can tell the two launches apart.
 */
package com.garrizo.power.utils

object PropertiesUtil {
    const val BATTERY_HEALTH_REQUEST_CODE = 1001
    const val BATTERY_SPEED_REQUEST_CODE = 1002
}
