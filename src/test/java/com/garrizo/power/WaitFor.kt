/*
 * Test helper that polls a condition by advancing Robolectric's paused main looper while also
 * letting real time pass.
 */
package com.garrizo.power

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper until condition holds; fails after ten seconds. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // The real sleep gives work on other threads time to finish and post its results before
        // the next looper advance.
        Thread.sleep(20)
    }
}
