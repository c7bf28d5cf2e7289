/*
 * Keeps a ViewPager2 and an optional DslTabLayout in step in both directions. On construction it
 * registers itself as the pager's page-change callback and hands itself to the tab layout as its
 * pager delegate. Tab selections made by the user move the pager through onSetCurrentItem. Pager
 * scrolls drive the tab indicator's current index, target index and progress, and a settled or
 * selected page updates the tab selection.
 */
package app.tabs

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import app.selection.ViewPagerDelegate
import kotlin.math.abs

class ViewPagerTabLinker(
    val pager: ViewPager2,
    /**进行反向关联绑定*/
    val tabLayout: DslTabLayout?,
    /**使用动画*/
    val smoothScroll: Boolean? = null
) : ViewPager2.OnPageChangeCallback(),
    ViewPagerDelegate {

    init {
        //pager->tabLayout的绑定
        pager.registerOnPageChangeCallback(this)

        //tabLayout->pager的绑定
        tabLayout?.setupViewPager(this)
    }

    companion object Factory {

        /**快速创建联动*/
        fun create(pager: ViewPager2, layout: DslTabLayout?): ViewPagerTabLinker {
            return ViewPagerTabLinker(pager, layout)
        }
    }

    //region---fs_pager---

    override fun onSetCurrentItem(fromIndex: Int, toIndex: Int, fromUser: Boolean) {
        // Tab changes that did not come from the user leave the pager where it is.
        if (fromUser) {
            // With smoothScroll null, a move to a neighbouring tab animates and a longer jump does
            // not: 0 to 1 is smooth, 0 to 3 is instant.
            val smooth: Boolean = smoothScroll ?: (abs(toIndex - fromIndex) <= 1)
            pager.setCurrentItem(toIndex, smooth)
        }
    }

    override fun onGetCurrentItem(): Int {
        return pager.currentItem
    }

    //endregion---fs_pager---

    //region---ViewPager2.OnPageChangeCallback---

    override fun onPageScrollStateChanged(state: Int) {
        tabLayout?.run {
            scrollState = state

            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // Once the pager stops, the indicator is settled and the selection recomputed.
                settleIndicator()

                dslSelector.updateSelection()
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        tabLayout?.let { layout ->
            if (!layout._scrollAnimator.isStarted) {
                val currentItem = layout.viewPagerDelegate?.onGetCurrentItem() ?: 0

                // Dragging back from page 2, position is 1 and the offset falls from 1 toward 0,
                // so the progress 1 - offset rises from 0 toward 1.
                if (position < currentItem) {
                    //当选中item在右边时, 也就是手指从右边往左边拖动
                    if (layout.scrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
                        layout.indicator.currentIndex = position + 1
                        layout.indicator.targetIndex = position
                    }
                    layout.setIndicatorProgress(1 - positionOffset)
                } else {
                    //当选中Page在左边时
                    if (layout.scrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
                        layout.indicator.currentIndex = position
                        layout.indicator.targetIndex = position + 1
                    }
                    layout.setIndicatorProgress(positionOffset)
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        tabLayout?.setCurrentItem(position, true, false)
    }

    //endregion---ViewPager2.OnPageChangeCallback---

}
