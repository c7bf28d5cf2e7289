/*
 * Robolectric tests that drive the scanning screens end to end. ZXing-made QR bitmaps reach
 * ScanActivity either as a picked gallery image or by a direct call to the scan fragment's
 * cameraScan.analyze. openedBean then waits for ScanResultActivity to start and reads the
 * ResultBean it carries. RealPictures, installed through @Config, makes the picked content URI
 * decode to the PNG registered in the shadow content resolver. Other tests cover the free-scan
 * count kept in MMKV, the first-use guide and the result screen's copy, share and close buttons.
 */
package com.garrizo.power.ui.scan

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garrizo.power.R
import com.garrizo.power.ui.home.ResultBean
import com.garrizo.power.ui.scan.activity.GuideScanActivity
import com.garrizo.power.ui.scan.activity.ScanActivity
import com.garrizo.power.ui.scan.activity.ScanResultActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import rc.ColorUtils

/** Robolectric's MediaStore gives a blank picture; this one decodes what the content resolver holds. */
@Implements(MediaStore.Images.Media::class)
class RealPictures {
    companion object {
        /**
         * The !! fails the test at once when no stream was registered for the URI, so only URIs
         * given to registerInputStream, as scanPicture does, can decode.
         */
        @JvmStatic
        @Implementation
        fun getBitmap(cr: ContentResolver, url: Uri): Bitmap = cr.openInputStream(url)!!.use { BitmapFactory.decodeStream(it) }
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [RealPictures::class])
class ScanFlowTest {

    /**
     * Module (x, y) lands at pixel index y * width + x, so the IntArray is row-major as
     * createBitmap expects; with width 300, index 301 reads matrix[1, 1].
     */
    private fun qr(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        val pixels = IntArray(matrix.width * matrix.height) { if (matrix[it % matrix.width, it / matrix.width]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    /** The bean of the result screen the scanner opens, waiting for the decoding thread. */
    private fun openedBean(activity: Activity): ResultBean? {
        // Decoding finishes on another thread, so one idle is not enough. Up to 100 rounds of
        // idling plus a 30 ms sleep allow about three seconds before null comes back, and the
        // no-scans test relies on that null.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes the intent it returns, so each round sees only new
            // starts; a start of any other screen fails the assertion instead of being skipped.
            shadowOf(activity).nextStartedActivity?.let {
                assertEquals(ScanResultActivity::class.java.name, it.component!!.className)
                return it.getSerializableExtra("bean") as ResultBean
            }
            Thread.sleep(30)
        }
        return null
    }

    private fun scanner() = Robolectric.buildActivity(ScanActivity::class.java).setup()

    private fun fragment(activity: ScanActivity) = activity.supportFragmentManager.fragments[0] as ScanFragment

    private fun scanPicture(text: String): ResultBean {
        val activity = scanner().get()
        val uri = Uri.parse("content://media/external/images/media/7")
        // PNG is lossless, so the quality of 100 has no effect on the bytes.
        val png = ByteArrayOutputStream().also { qr(text).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(png))
        // Both media permissions are granted before the click, so tapping iv_picture goes straight
        // to the picker.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        activity.findViewById<View>(R.id.iv_picture)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The for-result record holds the request that receiveResult needs to route the picked URI
        // back; the action is checked on the plain started-activity record.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).nextStartedActivity.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        val bean = openedBean(activity)!!
        // Every picture scan must come back as type 1, even when its text is bean JSON with
        // another type.
        assertEquals(1, bean.type)
        return bean
    }

    @Test
    fun pictureWithUrlGivesUrlBean() {
        val bean = scanPicture("https://www.example.com/page")
        assertEquals("URL", bean.name)
        assertEquals("URL:https://www.example.com/page", bean.content)
        assertEquals(R.mipmap.x_scan_link_code, bean.id)
        assertEquals(2, ColorUtils.getScanCount())
    }

    @Test
    fun pictureWithEmailGivesEmailBean() {
        val bean = scanPicture("someone@example.org")
        assertEquals("Email", bean.name)
        assertEquals("Email:someone@example.org", bean.content)
        assertEquals(R.mipmap.x_scan_email_code, bean.id)
    }

    @Test
    fun pictureWithTextGivesTextBean() {
        val bean = scanPicture("Hello scanner")
        assertEquals("Text", bean.name)
        assertEquals("Text:Hello scanner", bean.content)
        assertEquals(R.mipmap.x_scan_text_code, bean.id)
    }

    @Test
    fun pictureWithBeanJsonGivesThatBean() {
        // Text that parses as a ResultBean keeps its own id, name, content and time, but its type
        // 2 is replaced, since scanPicture still requires type 1.
        val bean = scanPicture("""{"type":2,"id":5,"name":"Wi-Fi","content":"WIFI:S:home;;","time":1700000000000}""")
        assertEquals("Wi-Fi", bean.name)
        assertEquals("WIFI:S:home;;", bean.content)
        assertEquals(5, bean.id)
        assertEquals(1700000000000L, bean.time)
    }

    @Test
    fun pictureWithOtherJsonGivesTextBean() {
        // JSON that is not a bean object, here an array and an object whose type is a string,
        // falls back to a Text bean holding the raw text.
        assertEquals("Text:[1,2]", scanPicture("[1,2]").content)
        assertEquals("Text:{\"type\":\"wifi\"}", scanPicture("{\"type\":\"wifi\"}").content)
    }

    @Test
    fun noFreeScansLeftStopsScanning() {
        MMKV.defaultMMKV().encode("free_scan_count", 1)
        MMKV.defaultMMKV().encode("isFirstComeScanView", false)
        // Both MMKV values are written before scanner() builds the activity, so it starts with one
        // free scan and the guide flag off.
        val controller = scanner()
        val activity = controller.get()
        fragment(activity).cameraScan.analyze(qr("first"))
        assertEquals("Text:first", openedBean(activity)!!.content)
        assertEquals(0, ColorUtils.getScanCount())

        // The label is checked only after the pause and resume round trip.
        controller.pause().resume()
        val label = activity.findViewById<TextView>(R.id.scan_count)!!
        assertTrue(label.text.startsWith("0 free scans left"))
        fragment(activity).cameraScan.analyze(qr("second"))
        // With 0 scans left, the analysis opens nothing, so openedBean times out with null and the
        // count stays at 0.
        assertNull(openedBean(activity))
        assertEquals(0, ColorUtils.getScanCount())

        // "Get more" grants one scan and scanning starts again.
        (label.text as Spanned).getSpans(0, label.text.length, ClickableSpan::class.java)[0].onClick(label)
        // Tapping the first ClickableSpan in the label and then idling should raise the count from
        // 0 to 1 before the label is read again.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ColorUtils.getScanCount())
        assertTrue(label.text.startsWith("1 free scans left"))
        fragment(activity).cameraScan.analyze(qr("third"))
        assertEquals("Text:third", openedBean(activity)!!.content)
    }

    @Test
    fun resultScreenCopiesTheContent() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val bean = ResultBean(1, R.mipmap.x_scan_link_code, "URL", "URL:https://example.com")
        val activity = Robolectric.buildActivity(
            ScanResultActivity::class.java,
            Intent(context, ScanResultActivity::class.java).putExtra("bean", bean)
        ).setup().get()
        assertEquals("URL:https://example.com", activity.findViewById<TextView>(R.id.tvContent)!!.text)
        activity.findViewById<View>(R.id.linCopy)!!.performClick()
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("URL:https://example.com", clip.getItemAt(0).text.toString())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun guideShowsOnFirstUseAndItsSampleOpensASampleResult() {
        // Nothing is seeded, so the guide shows. Its sample link opens a result for the store URL
        // and hides the guide, and a freshly built scanner no longer shows it, so the seen state
        // outlives the activity.
        val activity = scanner().get()
        val guide = activity.findViewById<View>(R.id.guiLayout)!!
        assertEquals(View.VISIBLE, guide.visibility)
        activity.findViewById<View>(R.id.tv_additionalInformation)!!.performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.garrizo.power", openedBean(activity)!!.content)
        assertEquals(View.GONE, guide.visibility)
        assertEquals(View.GONE, scanner().get().findViewById<View>(R.id.guiLayout)!!.visibility)
    }

    @Test
    fun scannerBackClosesItsScreen() {
        val activity = scanner().get()
        activity.findViewById<View>(R.id.iv_back)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun guideStartOpensTheScanner() {
        val guide = Robolectric.buildActivity(GuideScanActivity::class.java).setup().get()
        guide.findViewById<View>(R.id.startButton)!!.performClick()
        assertEquals(ScanActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun resultScreenSharesTheContentAndClosesBehindAd() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val bean = ResultBean(1, R.mipmap.x_scan_email_code, "Email", "Email:someone@example.org")
        val activity = Robolectric.buildActivity(
            ScanResultActivity::class.java,
            Intent(context, ScanResultActivity::class.java).putExtra("bean", bean)
        ).setup().get()
        // Sharing starts a chooser whose EXTRA_INTENT holds the send intent, with the content as
        // its EXTRA_TEXT.
        activity.findViewById<View>(R.id.imgShare)!!.performClick()
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Email:someone@example.org", send.getStringExtra(Intent.EXTRA_TEXT))
        assertFalse(activity.isFinishing)
        // The screen finishes only after the main looper is idled, so the finish comes from posted
        // work rather than from the click itself.
        activity.findViewById<View>(R.id.imgClose)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
