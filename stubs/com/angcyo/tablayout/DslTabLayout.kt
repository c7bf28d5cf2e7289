// Stand-in for DslTabLayout (com.angcyo.tablayout), which no Maven repository serves: a horizontal
// tab strip whose children are the tabs, with a bar under the selected one. Only the members the app calls.
package com.angcyo.tablayout

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.selection.ViewPagerDelegate

class DslTabLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /** Bar position: it moves from the current tab toward the target tab by the progress fraction. */
    class Indicator {
        var currentIndex = 0
        var targetIndex = 0
        var progress = 0f
    }

    inner class Selector {
        /** Marks the selected tab as selected and the others not. */
        fun updateSelection() {
            for (i in 0 until childCount) getChildAt(i).isSelected = i == current
        }
    }

    private var current = 0
    private var onIndexChange: ((Int, Int, Boolean, Boolean) -> Unit)? = null
    /**
     * The bar's colour is fixed and its height in dispatchDraw is always 6 pixels; DslTabLayout
     * takes its indicator look from attributes.
     */
    private val paint = Paint().apply { color = 0xFF10AC69.toInt() }

    /** The linked pager. */
    var viewPagerDelegate: ViewPagerDelegate? = null

    /** The linked pager's scroll state. */
    var scrollState = 0
    val _scrollAnimator = ValueAnimator()
    val indicator = Indicator()
    val dslSelector = Selector()

    init {
        setWillNotDraw(false)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), true, true) }
        dslSelector.updateSelection()
    }

    fun setupViewPager(delegate: ViewPagerDelegate) {
        viewPagerDelegate = delegate
    }

    /** action(fromIndex, toIndex, reselect, fromUser) runs on each selection. */
    fun observeIndexChange(action: (Int, Int, Boolean, Boolean) -> Unit) {
        onIndexChange = action
    }

    /** Selects the tab at index; notify passes the change on to the index-change action. */
    fun setCurrentItem(index: Int, notify: Boolean, fromUser: Boolean) {
        val from = current
        current = index
        settleIndicator()
        if (notify) onIndexChange?.invoke(from, index, from == index, fromUser)
    }

    /** Moves the bar to the given fraction of the way from the current tab to the target tab. */
    fun setIndicatorProgress(progress: Float) {
        indicator.progress = progress
        invalidate()
    }

    /** Settles the bar under the selected tab. */
    fun settleIndicator() {
        indicator.targetIndex = current
        indicator.currentIndex = current
        indicator.progress = 0f
        dslSelector.updateSelection()
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val from = getChildAt(indicator.currentIndex) ?: return
        val to = getChildAt(indicator.targetIndex) ?: from
        val left = from.left + (to.left - from.left) * indicator.progress
        val right = from.right + (to.right - from.right) * indicator.progress
        canvas.drawRect(left, height - 6f, right, height.toFloat(), paint)
    }
}
