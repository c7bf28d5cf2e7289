/*
 * Robolectric tests of the screen that shows a finished code. Each test passes a bean carrying PNG
 * bytes of a real QR code, starts the screen and waits, because the image is decoded off the main
 * thread. The tests then check the history entry it records, the PNG written to MediaStore on
 * save, the image sent on share, and the full-screen preview that back closes. Writes to
 * MediaStore are captured by registering an output stream on Robolectric's content resolver for
 * the URI the first insert is given.
 */
package com.garrizo.power.ui.home.activity

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garrizo.power.R
import com.garrizo.power.ui.home.ResultBean
import com.garrizo.power.ui.setting.history.activity.HistoryRepository
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import qrcode.QrCodeUtils
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CodeActivityTest {

    /**
     * The content and the QR payload are the same string, so the title, the history entry and the
     * image all describe one code.
     */
    private val bean = ResultBean(2, R.mipmap.ic_url, "URL", "URL:https://example.com").apply {
        val png = ByteArrayOutputStream()
        // The bitmap is 300 px, black on a null background, and is stored as PNG bytes in the
        // bean, which is the form the screen decodes.
        QrCodeUtils.createQrCodeBitmap("URL:https://example.com", 300, null, Color.BLACK).compress(Bitmap.CompressFormat.PNG, 100, png)
        bitmap = png.toByteArray()
    }

    /** Starts the screen and waits for its image to be decoded off the main thread. */
    private fun start(): ActivityController<CodeActivity> {
        // This builds an explicit intent so that the serializable bean arrives as the "bean"
        // extra.
        val intent = Intent(ApplicationProvider.getApplicationContext(), CodeActivity::class.java).putExtra("bean", bean)
        val controller = Robolectric.buildActivity(CodeActivity::class.java, intent).setup()
        // This makes at most 500 rounds of idle plus a 10 ms sleep, about five seconds, before
        // failing.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // repeat is inline, so this return leaves start itself once the drawable is set.
            if (controller.get().binding.codeImage.drawable != null) return controller
            Thread.sleep(10)
        }
        error("the code was never shown")
    }

    /**
     * Save and share both write to the gallery, so they need these media permissions granted
     * first.
     */
    private fun grantMedia() = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

    /** Collects what the screen writes to the first MediaStore image it inserts. */
    private fun firstImage(activity: CodeActivity) = ByteArrayOutputStream().also {
        // The first image inserted is given the row id 1, so a stream registered on ".../1" before
        // the click receives the bytes the screen writes.
        shadowOf(activity.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), it)
    }

    @Test
    fun showsTheCodeAndSavesItToHistory() {
        // A scan entry is saved first so the test can show that opening the screen adds only a
        // predict entry and leaves the scan list unchanged.
        HistoryRepository.save(ResultBean(1, R.mipmap.ic_text, "Text", "Text:scanned"))
        val controller = start()
        assertEquals("URL", controller.get().findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals(listOf("URL:https://example.com"), HistoryRepository.loadAll(HistoryRepository.TYPE_PREDICT).map { it.content })
        assertEquals(listOf("Text:scanned"), HistoryRepository.loadAll(HistoryRepository.TYPE_SCAN).map { it.content })
    }

    @Test
    fun saveWritesThePngToTheGallery() {
        grantMedia()
        val activity = start().get()
        val written = firstImage(activity)
        activity.binding.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The four bytes checked are the start of the PNG file signature, 0x89 followed by "PNG".
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), written.toByteArray().copyOf(4))
    }

    @Test
    fun shareSendsTheImage() {
        grantMedia()
        val activity = start().get()
        val written = firstImage(activity)
        activity.binding.shareButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The chooser wraps a SEND intent whose stream is the same MediaStore row the image was
        // written to, and that row must have received bytes.
        assertEquals("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.toString())
        assertNotNull(written.toByteArray().takeIf { it.isNotEmpty() })
    }

    @Test
    fun previewOpensTheImageFullScreenAndBackClosesIt() {
        val activity = start().get()
        activity.binding.previewButton.performClick()
        val viewer = activity.imageWatcherHelper!!.watcher!!
        // The preview shows the activity's own bitmap object, not a copy of it.
        assertTrue((viewer.imageView.drawable as BitmapDrawable).bitmap === activity.bitmap)
        // Back is used up by the open preview: it detaches the viewer, and the activity keeps
        // running.
        activity.onBackPressed()
        assertEquals(null, viewer.parent)
        assertEquals(false, activity.isFinishing)
    }
}
