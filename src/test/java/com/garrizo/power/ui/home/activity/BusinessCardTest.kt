/*
 * Robolectric tests of the business-card flow: picking one of six templates, filling six fields on
 * the editor, generating the card image, and showing and saving the result. The picker passes the
 * chosen index as the "position" extra, the editor enables Generate only when every field holds
 * non-blank text, and Generate renders the card off the main thread before it starts the result
 * screen with an "imageUri" extra. Card drawing runs with native graphics so that real pixels can
 * be checked.
 */
package com.garrizo.power.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrizo.power.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BusinessCardTest {

    /**
     * Order matters here: the gate test fills all but the last field and leaves etWebsite to
     * toggle the button.
     */
    private val fields = listOf(R.id.etName, R.id.etTitle, R.id.etAddress, R.id.etMobilePhone, R.id.etEmail, R.id.etWebsite)

    private fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /**
     * The position picks the template to edit; position 3 is drawn in viewBg4, as the generate
     * test shows.
     */
    private fun editCard(position: Int): EditCardActivity = Robolectric.buildActivity(
        EditCardActivity::class.java, Intent().putExtra("position", position)
    ).setup().get()

    @Test
    fun pickerShowsSixTemplatesAndOpensTheEditorForThePick() {
        val activity = Robolectric.buildActivity(SelectCardActivity::class.java).setup().get()
        val recycler = activity.findViewById<RecyclerView>(R.id.rvCard)!!
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920)
        assertEquals(6, recycler.adapter!!.itemCount)
        recycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val intent = next(activity)!!
        assertEquals(EditCardActivity::class.java.name, intent.component?.className)
        // The extra carries the clicked adapter index unchanged, so clicking the holder at
        // position 2 sends 2.
        assertEquals(2, intent.getIntExtra("position", -1))

        val back = Robolectric.buildActivity(SelectCardActivity::class.java).setup().get()
        back.findViewById<View>(R.id.imgBack)!!.performClick()
        assertTrue(back.isFinishing)
    }

    @Test
    fun generateStaysOffUntilAllSixFieldsHoldText() {
        val activity = editCard(0)
        val generate = activity.findViewById<View>(R.id.tvGenerate)!!
        assertFalse(generate.isClickable)
        fields.dropLast(1).forEach { activity.findViewById<EditText>(it)!!.setText("x") }
        // Whitespace counts as empty: with five fields filled and etWebsite set to two spaces, the
        // button stays off and at half alpha.
        activity.findViewById<EditText>(R.id.etWebsite)!!.setText("  ")
        assertFalse(generate.isClickable)
        assertEquals(0.5f, generate.alpha)
        activity.findViewById<EditText>(R.id.etWebsite)!!.setText("example.com")
        assertTrue(generate.isClickable)
        assertEquals(1f, generate.alpha)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun generateDrawsTheCardWithItsTextAndQrAndOpensTheResult() {
        val activity = editCard(3)
        // Each field gets "v" plus its own view id, so every value differs and can be traced back
        // to its field.
        fields.forEach { activity.findViewById<EditText>(it)!!.setText("v$it") }
        activity.findViewById<View>(R.id.tvGenerate)!!.performClick()
        var intent: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        // Generation finishes on another thread and then starts the next screen, so this loop
        // polls for up to ten seconds, sleeping 20 ms and running the looper each round.
        while (intent == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            intent = next(activity)
        }
        assertEquals(EditResultActivity::class.java.name, intent!!.component?.className)
        assertTrue(activity.isFinishing)

        val card = activity.findViewById<View>(R.id.viewBg4)!!
        assertEquals(View.VISIBLE, card.visibility)
        assertEquals("v${R.id.etEmail}", card.findViewById<TextView>(R.id.tvEmail)!!.text.toString())
        assertNotNull(card.findViewById<android.widget.ImageView>(R.id.imgQr)!!.drawable)
        // The saved image shows the fields: the card's text is white, its template and icons are not.
        val image = BitmapFactory.decodeFile(intent.getParcelableExtra<Uri>("imageUri")!!.path)
        // Only the left half of the bitmap is scanned; a pixel counts when red, green and blue are
        // all above 200, and more than 100 such pixels must be found.
        val textPixels = (0 until image.width / 2).sumOf { x ->
            (0 until image.height).count { y -> image.getPixel(x, y).let { Color.red(it) > 200 && Color.green(it) > 200 && Color.blue(it) > 200 } }
        }
        assertTrue("white text pixels: $textPixels", textPixels > 100)
    }

    @Test
    fun resultShowsCardSavesItAndBackCloses() {
        // A bundled mipmap, addressed through an android.resource URI, stands in as the card image
        // so the result screen has something to load.
        val card = Uri.parse("android.resource://com.garrizo.power/" + R.mipmap.bg1)
        val activity = Robolectric.buildActivity(EditResultActivity::class.java, Intent().putExtra("imageUri", card)).setup().get()
        assertNotNull(activity.findViewById<android.widget.ImageView>(R.id.imgResultUri)!!.drawable)
        activity.findViewById<View>(R.id.tvSave)!!.performClick()
        assertEquals(activity.getString(R.string.string_save_success), ShadowToast.getTextOfLatestToast())

        activity.findViewById<View>(R.id.imgBack)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
