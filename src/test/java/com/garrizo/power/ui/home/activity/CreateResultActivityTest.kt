/*
 * Robolectric tests of the screen where a created code is styled before it is saved. readCode
 * turns a drawn bitmap back into the ResultBean it encodes by running the ZXing QR reader and
 * parsing the text as Gson JSON. The tests use it to check that the code shown, the code redrawn
 * after a colour pick and the PNG sent on Generate all still carry the bean's content. Clicks on
 * list items are followed by a looper idle so that redraws posted by the click have run before the
 * checks.
 */
package com.garrizo.power.ui.home.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garrizo.power.R
import com.garrizo.power.ui.home.ResultBean
import com.google.gson.Gson
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Decodes the QR code in [bitmap] into the bean it carries. */
fun readCode(bitmap: Bitmap): ResultBean {
    // The bitmap's ARGB pixels are copied row by row, with a stride of one width, into the layout
    // RGBLuminanceSource expects.
    val pixels = IntArray(bitmap.width * bitmap.height)
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
    // QRCodeReader.decode throws if it finds no code, so an unreadable image fails the test here.
    // The decoded text is JSON for a whole ResultBean, not just its content.
    return Gson().fromJson(QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text, ResultBean::class.java)
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateResultActivityTest {

    // A fixed time keeps the code's content, and so its pattern, the same on every run: ZXing's
    // detector misses a few percent of patterns, whatever draws them.
    private val bean = ResultBean(2, R.mipmap.ic_text, "Text", "Text=hello", time = 1700000000000L)

    private fun start(): CreateResultActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CreateResultActivity::class.java).putExtra("bean", bean)
        return Robolectric.buildActivity(CreateResultActivity::class.java, intent).setup().get()
    }

    /**
     * The cast expects the screen to set a BitmapDrawable; any other drawable type would throw
     * here.
     */
    private fun code(activity: CreateResultActivity) =
        (activity.findViewById<ImageView>(R.id.imgQr)!!.drawable as BitmapDrawable).bitmap

    private fun clickItem(activity: CreateResultActivity, list: Int, position: Int) {
        activity.findViewById<RecyclerView>(list)!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsTheBeanAsACode() {
        val read = readCode(code(start()))
        assertEquals(bean.name, read.name)
        assertEquals(bean.content, read.content)
    }

    @Test
    fun colourPickRedrawsTheCodeInThatColour() {
        val activity = start()
        val before = code(activity)
        clickItem(activity, R.id.color_list, 1)
        val after = code(activity)
        // A colour pick replaces the bitmap with a new object instead of drawing over the old one.
        assertTrue(after !== before)
        val pixels = IntArray(after.width * after.height)
        after.getPixels(pixels, 0, after.width, 0, 0, after.width, after.height)
        // At least one pixel must equal that exact colour, and the code must still decode to the
        // same content afterwards.
        assertTrue(pixels.contains(Color.parseColor("#FF3DAD")))
        assertEquals(bean.content, readCode(after).content)
    }

    @Test
    fun lockedBackgroundIsNotPickedWithoutPremium() {
        val activity = start()
        val background = activity.findViewById<ImageView>(R.id.imgBackground)!!
        val shown = background.drawable
        // The style at position 1 is locked, so clicking it keeps the very same drawable; position
        // 0 is open and swaps it.
        clickItem(activity, R.id.style_list, 1)
        assertTrue(shown === background.drawable)
        clickItem(activity, R.id.style_list, 0)
        assertFalse(shown === background.drawable)
    }

    @Test
    fun generateOpensTheCodeScreenWithTheImage() {
        val activity = start()
        activity.findViewById<View>(R.id.tvGenerate)!!.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CodeActivity::class.java.name, next.component!!.className)
        val sent = next.getSerializableExtra("bean") as ResultBean
        // The bean sent on Generate carries the image as encoded bytes, which are decoded here and
        // read back as a QR code.
        val image = BitmapFactory.decodeByteArray(sent.bitmap, 0, sent.bitmap!!.size)
        assertEquals(bean.content, readCode(image).content)
        assertTrue(activity.isFinishing)
    }
}
