/*
 * Robolectric tests for the history screen. Beans saved through HistoryRepository show up in two
 * ViewPager2 pages: HistoryFragment lists made codes (type 2) and ScanResultFragment lists scanned
 * codes (type 1). Because pages and rows appear only after later passes, page and rows poll with
 * waitFor before anything is asserted. Opening with the backResult extra turns the made-codes tab
 * into a picker that returns an image to the caller.
 */
package com.garrizo.power.ui.setting.history.activity

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.garrizo.power.R
import com.garrizo.power.ui.home.ResultBean
import com.garrizo.power.ui.scan.activity.ScanResultActivity
import com.garrizo.power.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.results.HistoryFragment
import ui.results.ScanResultFragment
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {

    /**
     * Waits until a fragment of type T has a view, so its binding is usable; the first such
     * fragment is returned.
     */
    private inline fun <reified T : Fragment> page(activity: HistoryActivity): T {
        waitFor { activity.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    private fun rows(list: RecyclerView): RecyclerView {
        // The list is measured with a zero (unspecified) spec and laid out at 1080x1920 by hand on
        // each poll, until at least one row view exists.
        waitFor { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.childCount > 0 }
        return list
    }

    private fun open(intent: Intent = Intent()): HistoryActivity =
        Robolectric.buildActivity(HistoryActivity::class.java, intent).setup().get()

    private fun png(size: Int): ByteArray {
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }

    /**
     * made passes false as its last argument and is left out of the picker, while forAi omits that
     * argument and is listed.
     */
    private val made = ResultBean(2, 0, "Text", "Text:made", png(10), false)
    private val scanned = ResultBean(1, R.mipmap.ic_url, "URL", "URL:https://example.org")

    @Test
    fun twoTabsShowMadeAndScannedCodes() {
        HistoryRepository.save(made)
        HistoryRepository.save(scanned)
        val activity = open()
        val madeList = page<HistoryFragment>(activity).binding.navigationOrList as RecyclerView
        assertEquals(1, madeList.adapter!!.itemCount)
        assertEquals(View.VISIBLE, madeList.visibility)

        // Clicking the second tab view moves the pager to page 1, where the scan list lives.
        activity.findViewById<DslTabLayout>(R.id.tabLayout)!!.getChildAt(1).performClick()
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem)
        val scanList = page<ScanResultFragment>(activity).binding.navigationOrList as RecyclerView
        assertEquals(1, scanList.adapter!!.itemCount)
    }

    @Test
    fun rebuiltScreenStillShowsBothLists() {
        HistoryRepository.save(made)
        HistoryRepository.save(scanned)
        val controller = Robolectric.buildActivity(HistoryActivity::class.java).setup()
        page<HistoryFragment>(controller.get())
        controller.recreate()
        val pages = controller.get().supportFragmentManager
        // After recreate, old fragments can remain in the manager, so only those whose views are
        // attached to a parent count as shown, and exactly two are expected.
        waitFor { pages.fragments.count { it.view?.parent != null } == 2 }
        val shown = pages.fragments.filter { it.view?.parent != null }
        assertEquals(listOf(made.content), shown.filterIsInstance<HistoryFragment>().single().createList.map { it.content })
        // Comparing beans with assertEquals works by value because ResultBean is a data class, as
        // its copy calls show.
        assertEquals(listOf(scanned), shown.filterIsInstance<ScanResultFragment>().single().scanList)
    }

    @Test
    fun savingKeepsBothKindsInTheirOrder() {
        HistoryRepository.save(scanned)
        HistoryRepository.save(made)
        HistoryRepository.save(made.copy(content = "Text:second"))
        HistoryRepository.save(made.copy(content = "Text:third"))
        // The two types are kept apart, and each is loaded newest first: saving made, second and
        // third gives third, second, made.
        assertEquals(listOf(scanned), HistoryRepository.loadAll(HistoryRepository.TYPE_SCAN))
        assertEquals(listOf("Text:third", "Text:second", "Text:made"),
            HistoryRepository.loadAll(HistoryRepository.TYPE_PREDICT).map { it.content })
    }

    @Test
    fun emptyTabSaysSo() {
        // With nothing saved, the empty text is visible and the list is gone.
        val activity = open()
        val fragment = page<HistoryFragment>(activity)
        assertEquals(View.VISIBLE, fragment.binding.rootOrEmptyText.visibility)
        assertEquals(View.GONE, fragment.binding.navigationOrList.visibility)
    }

    @Test
    fun scannedRowOpensItsResult() {
        HistoryRepository.save(scanned)
        val activity = open()
        val list = rows(page<ScanResultFragment>(activity).binding.navigationOrList as RecyclerView)
        list.getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ScanResultActivity::class.java.name, started.component!!.className)
        assertEquals(scanned, started.getSerializableExtra("bean"))
    }

    @Test
    fun pickerListsOnlyAiCodesAndReturnsTheImage() {
        val forAi = ResultBean(2, 0, "Text", "Text:ai", png(20))
        HistoryRepository.save(made)
        HistoryRepository.save(forAi)
        // With backResult set, clicking a row finishes with RESULT_OK and puts the code's PNG
        // bytes under byteArrayKey.
        val activity = open(Intent().putExtra("backResult", true))
        val list = rows(page<HistoryFragment>(activity).binding.navigationOrList as RecyclerView)
        assertEquals(1, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        // contentEquals is used because arrays compare by reference.
        assertTrue(forAi.bitmap!!.contentEquals(shadowOf(activity).resultIntent.getByteArrayExtra("byteArrayKey")))
    }

    @Test
    fun madeRowWithoutImageStillShowsItsText() {
        HistoryRepository.save(made.copy(bitmap = null))
        val list = rows(page<HistoryFragment>(open()).binding.navigationOrList as RecyclerView)
        // A made row with no image still binds its title; waitFor polls until the text appears.
        waitFor { list.getChildAt(0).findViewById<TextView>(R.id.tvTitle)!!.text.toString() == "Text:made" }
    }

    @Test
    fun madeRowOutsidePickerKeepsScreenOpen() {
        // Even an AI-enabled made row does not close the screen when it is opened without
        // backResult.
        HistoryRepository.save(made.copy(enableAI = true))
        val activity = open()
        rows(page<HistoryFragment>(activity).binding.navigationOrList as RecyclerView).getChildAt(0).performClick()
        assertFalse(activity.isFinishing)
    }
}
