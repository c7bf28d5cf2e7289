package com.garrizo.power

import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeDebugTest {
    @Test
    fun dbg() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val c = ApplicationProvider.getApplicationContext<android.content.Context>()
        val uri = Uri.parse("android.resource://com.garrizo.power/" + R.mipmap.bg1)
        val s = c.contentResolver.openInputStream(uri)
        println("DBG stream=$s")
        val b = s?.use { BitmapFactory.decodeStream(it) }
        println("DBG bitmap=$b")
        try { println("DBG insert=" + MediaStore.Images.Media.insertImage(c.contentResolver, b, "t", null)) } catch (e: Throwable) { println("DBG ex=$e"); e.printStackTrace(System.out) }
    }
}
