/*
 * Robolectric tests for the AI frame against a local text-to-image server whose address goes into
 * the ai.text_to_image.url property. The fragment sits in a plain activity and a code is picked
 * through the real history screen. Generating must leave the image and the code in
 * App.holder.aiResult and open AIResultActivity. Other tests cover the result screen's buttons,
 * when generating is enabled, a rebuilt style grid and a request that cannot connect.
 */
package app.home.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.garrizo.power.App
import com.garrizo.power.ui.home.ResultBean
import com.garrizo.power.ui.home.activity.AIResultActivity
import com.garrizo.power.ui.setting.history.activity.HistoryActivity
import com.garrizo.power.ui.setting.history.activity.HistoryRepository
import com.garrizo.power.waitFor
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stability.TextToImageServer
import ui.results.HistoryFragment
import java.io.ByteArrayOutputStream
import java.net.ServerSocket
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class AIFrameTest {
    private lateinit var server: TextToImageServer
    private lateinit var host: AppCompatActivity
    private lateinit var fragment: AIFrameFragment

    @Before
    fun setUp() {
        // Port 0 lets the server pick a free port, and its url then reaches the app through the
        // system property.
        server = TextToImageServer(0)
        System.setProperty("ai.text_to_image.url", server.url())
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fragment = AIFrameFragment()
        // commitNow attaches the fragment synchronously, so its binding is ready when a test
        // starts.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    /** AIResultActivity observes the app-wide result, so each one is destroyed after its test. */
    private val results = ArrayList<ActivityController<AIResultActivity>>()

    private fun open(intent: Intent): AIResultActivity =
        Robolectric.buildActivity(AIResultActivity::class.java, intent).also { results.add(it) }.setup().get()

    @After
    fun tearDown() {
        results.forEach { it.destroy() }
        server.stop()
        // Clearing the property keeps later tests from reaching a stopped server.
        System.clearProperty("ai.text_to_image.url")
    }

    private fun codeBytes(): ByteArray {
        val out = ByteArrayOutputStream()
        // Any valid PNG works here, since later checks compare only the bytes.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }

    /** Opens the history picker from the frame, picks the made code there and hands its result back. */
    private fun pickCode(bytes: ByteArray) {
        // The click on the first history row below expects this saved code to be there.
        HistoryRepository.save(ResultBean(2, 0, "Text", "Text:hello", bytes))
        fragment.binding.layout.performClick()
        // The frame starts the picker for a result, with backResult true, the flag under which the
        // history screen finishes with the pick.
        val request = shadowOf(host).nextStartedActivityForResult.intent
        assertTrue(request.getBooleanExtra("backResult", false))
        val picker = Robolectric.buildActivity(HistoryActivity::class.java, request).setup().get()
        // The list fills asynchronously, so the test waits first for the fragment's view and then
        // for rows.
        waitFor { picker.supportFragmentManager.fragments.any { it is HistoryFragment && it.view != null } }
        val rows = picker.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().first().binding.navigationOrList as RecyclerView
        waitFor { rows.measure(0, 0); rows.layout(0, 0, 1080, 1920); rows.childCount > 0 }
        rows.getChildAt(0).performClick()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The picker's result is delivered to the host by hand, and that is how the fragment
        // receives the bytes.
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).resultIntent)
    }

    @Test
    fun generateEndToEnd() {
        val bytes = codeBytes()
        pickCode(bytes)
        assertArrayEquals(bytes, fragment.imageBytes)
        fragment.binding.input.setText("a lighthouse at dusk")
        fragment.binding.button.performClick()

        var started: Intent? = null
        waitFor {
            // Drains the queue of started activities until the result screen appears, skipping any
            // other starts.
            started = generateSequence { shadowOf(host).nextStartedActivity }
                .firstOrNull { it.component?.className == AIResultActivity::class.java.name }
            started != null
        }
        val (base64, code) = App.holder.aiResult.value!!
        // The decoded image must be 320 by 320, and the code bytes must arrive alongside it
        // unchanged.
        val image = ImageIO.read(java.util.Base64.getDecoder().decode(base64).inputStream())
        assertEquals(320, image.width)
        assertEquals(320, image.height)
        assertArrayEquals(bytes, code)
        assertFalse(fragment.loadDialog.isShowing)

        val result = open(started!!)
        // Both the generated image and the code must reach the result screen's image views.
        waitFor { result.binding.resultImageView.drawable != null && result.binding.imageView.drawable != null }
    }

    private fun openResult(): AIResultActivity {
        val png = codeBytes()
        // Fills the shared result directly, so the result screen can be tested without a request.
        App.holder.aiResult.value = Pair(android.util.Base64.encodeToString(png, android.util.Base64.DEFAULT), png)
        val result = open(Intent())
        waitFor { result.binding.resultImageView.drawable != null }
        assertFalse(result.loadDialog.isShowing)
        return result
    }

    @Test
    fun resultScreenSavesToGallery() {
        val result = openResult()
        result.binding.shareButton.performClick()
        // Saving reports through a Snackbar, so the test waits for its text view.
        waitFor { result.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals(result.getString(com.garrizo.power.R.string.toast_success),
            result.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text.toString())
    }

    @Test
    fun resultScreenReportsAndGoesBack() {
        val result = openResult()
        result.binding.linkText.performClick()
        // The report opens a chooser, and the mail intent is its EXTRA_INTENT.
        val report = shadowOf(result).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, report.action)
        assertEquals("mailto:contact@sample-app.example", report.dataString)

        result.binding.logoView.performClick()
        assertTrue(result.isFinishing)
    }

    @Test
    fun generateNeedsPromptAndPickedCode() {
        // The button is disabled with neither a prompt nor a code, and also with only a prompt.
        assertFalse(fragment.binding.button.isClickable)
        fragment.binding.input.setText("a cat")
        assertFalse(fragment.binding.button.isClickable)
        // Typing first and picking second must enable it as well.
        pickCode(codeBytes())
        assertTrue(fragment.binding.button.isClickable)
        // A prompt of only whitespace counts as empty.
        fragment.binding.input.setText("  ")
        assertFalse(fragment.binding.button.isClickable)
    }

    @Test
    fun styleGridKeepsItsEightStylesWhenTheViewIsRebuilt() {
        // Detaching and then attaching destroys and recreates the view, so the adapter must be
        // rebuilt with the same eight styles.
        host.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        host.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        assertEquals(8, fragment.binding.styleList.adapter!!.itemCount)
    }

    @Test
    fun failedRequestSaysSoAndOpensNothing() {
        // Binding port 0 and then closing the socket gives a port with nothing listening, so the
        // request fails to connect.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("ai.text_to_image.url", "http://127.0.0.1:$port/")
        fragment.imageBytes = codeBytes()
        fragment.binding.input.setText("a cat")
        val before = App.holder.aiResult.value
        fragment.binding.button.performClick()
        assertTrue(fragment.loadDialog.isShowing)

        waitFor { !fragment.loadDialog.isShowing }
        waitFor { host.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("Fail! Try again", host.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text.toString())
        // A failed request must leave the previous shared result untouched.
        assertSame(before, App.holder.aiResult.value)
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
