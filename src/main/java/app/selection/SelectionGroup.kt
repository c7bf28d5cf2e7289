/*
 * Tracks which visible children of a container are selected, using each view's selected flag and,
 * for CompoundButton children, its checked state as the only record. updateChildren builds the
 * child list. attachClickListeners routes taps to a type-0 ViewClickListener, which calls
 * setSelected. setSelected unchecks other views, applies the limits in options, restyles the views
 * and fires the change callbacks. lastSelectedIndex is shared state, and getSelectedViews and
 * refreshCheckStates treat that view as selected even when it is unchecked.
 */
package app.selection

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import java.util.ArrayList

class SelectionGroup {
    var options: SelectionOptions = SelectionOptions()
    var container: ViewGroup? = null
    /**
     * Index into childViews, not into the container, and -1 means none; updateChildren resets it
     * when it no longer fits.
     */
    var lastSelectedIndex: Int = -1
    /**
     * Holds only children that were VISIBLE at the last updateChildren call, so positions here can
     * differ from the container's own child positions.
     */
    val childViews = ArrayList<View>()

    /**
     * Type code 0 makes the listener cast this group back to SelectionGroup and send taps into
     * setSelected.
     */
    val clickListener = ViewClickListener(this,0)
    val checkedListener = CheckedChangeListener()

    /**
     * Reused buffer that every getSelectedIndices call clears and refills, so a caller that needs
     * a result across calls must copy it.
     */
    private val selectedIndices = ArrayList<Int>()

    private val selectedViews = ArrayList<View>()

    companion object {
        fun isViewSelected(view: View): Boolean {
            return view.isSelected || (view as? CompoundButton)?.isChecked == true
        }
        fun setViewChecked(view: View, isChecked: Boolean) {
            view.isSelected = isChecked
            (view as? CompoundButton)?.isChecked = isChecked
        }
    }

    fun getSelectedIndices(): ArrayList<Int> {
        selectedIndices.clear()
        childViews.forEachIndexed { index, view ->
            if (isViewSelected(view)) {
                selectedIndices.add(index)
            }
        }
        return selectedIndices
    }

    /**
     * Unlike getSelectedIndices, this also includes the view at lastSelectedIndex even when it is
     * no longer checked, and the returned list is refilled on every call.
     */
    fun getSelectedViews(): ArrayList<View> {
        selectedViews.clear()
        childViews.forEachIndexed { index, view ->
            if (isViewSelected(view) || index == lastSelectedIndex) {
                selectedViews.add(view)
            }
        }
        return selectedViews
    }

    fun setSelected(
        index: Int,
        isSelected: Boolean = true,
        notify: Boolean = true,
        fromUserInteraction: Boolean = false,
        force: Boolean = false
    ) {
        // Copied with toList because the returned list is the shared buffer that the calls below
        // refill.
        val oldSelectedIndices = getSelectedIndices().toList() // 获取旧选中项索引列表
        val oldFirstSelected = oldSelectedIndices.firstOrNull()
        val wasSelected = oldSelectedIndices.contains(index) // 判断当前位置是否已经选中

        val canSet = run {
            if (index !in childViews.indices) {
                return@run false
            }

            val currentSelected = getSelectedIndices()
            val currentViews = getSelectedViews()

            if (currentSelected.isNotEmpty()) {
                if (isSelected) {
                    // 单选模式处理：取消其他所有选中项
                    for (i in currentSelected) {
                        if (i != index) {
                            setViewChecked(childViews[i], false)
                        }
                    }
                    if (currentSelected.contains(index)) {
                        return@run true // 已经是选中状态
                    }
                } else if (!currentSelected.contains(index)) {
                    // 取消选择时，如果不在已选择列表中则返回
                    return@run false
                }
            }

            // 选中数限制检查：最大选中数 / 最小选中数 (a selection counts what is left checked above)
            val withinLimit = if (isSelected) {
                // The others were unchecked just above, so when selecting this count is always 0
                // and the test reduces to 1 <= maxSelectCount; with maxSelectCount 0 every
                // selection is refused.
                getSelectedIndices().size + 1 <= options.maxSelectCount
            } else {
                // currentViews was read before any change and also holds the lastSelectedIndex
                // view, so with minSelectCount 1 and one selected view, 1 - 1 = 0 < 1 and the
                // deselect is refused.
                currentViews.size - 1 >= options.minSelectCount
            }
            if (!withinLimit) {
                return@run false
            }

            // 执行选择状态变更
            val view = childViews[index]
            setViewChecked(view, isSelected)

            // 处理其他视图的检查状态
            for (currentView in currentViews) {
                // Views the interceptor does not claim by returning true are unchecked and
                // restyled as unselected.
                val viewIndex = childViews.indexOf(currentView)
                if (viewIndex == index) continue
                if (!options.onInterceptSelect(
                        currentView,          // view
                        viewIndex,            // index
                        false,                // isSelected
                        fromUserInteraction   // fromUserInteraction
                    )
                ) {
                    // 取消其他项的选中状态
                    setViewChecked(currentView, false)
                    options.onStyleView(currentView, viewIndex, false)
                }
            }

            // 通知选中状态变更
            options.onStyleView(view, index, isSelected)
            true
        }

        // 状态变更后的处理
        val isStateChanged = canSet || force
        val newSelectedIndices = getSelectedIndices()
        // Both lists are built in ascending child order, so equal sizes with equal entries means
        // nothing changed.
        val isSelectionChanged = (oldSelectedIndices.size != newSelectedIndices.size) ||
                (oldSelectedIndices.indices.any { i ->
                    oldSelectedIndices[i] != newSelectedIndices[i]
                })

        // 选中项发生变化且状态变更成功（或强制模式），或重复选中已选项时，触发变更通知
        if ((isSelectionChanged && isStateChanged) || wasSelected) {
            // 更新最后选中索引
            lastSelectedIndex = getSelectedIndices().firstOrNull() ?: -1

            // 如果需要通知回调
            if (notify) {
                // Is -1 when nothing was selected before, so getOrNull passes a null oldItem.
                val oldIndex = oldFirstSelected ?: -1
                val currentSelectedIndices = getSelectedIndices()
                options.onSelectedViewsChange(
                    childViews.getOrNull(oldIndex), // oldItem
                    getSelectedViews(),             // currentSelected
                    wasSelected,                    // reselect
                    fromUserInteraction             // fromUserInteraction
                )
                options.onSelectedIndicesChange(
                    oldIndex,                 // oldIndex
                    currentSelectedIndices,   // selectedIndices
                    wasSelected,              // reselect
                    fromUserInteraction       // fromUserInteraction
                )
            }
        }
    }

    /**
     * Wires every container child, hidden ones included; a tap on a child that is not in
     * childViews gets index -1 and is ignored by the listener.
     */
    fun attachClickListeners() {
        container?.let { viewGroup ->
            for (i in 0 until viewGroup.childCount) {
                viewGroup.getChildAt(i)?.let { child ->
                    child.setOnClickListener(clickListener)
                    (child as? CompoundButton)?.setOnCheckedChangeListener(checkedListener)
                }
            }
        }
    }

    /**
     * 刷新视图的选中状态
     */
    fun refreshCheckStates() {
        childViews.forEachIndexed { index, view ->
            val selected = lastSelectedIndex == index
                    || (isViewSelected(view).takeIf { it } ?: false)
            options.onStyleView(view, index, selected)
        }
    }

    /**
     * 更新子视图
     */
    fun updateChildren() {
        childViews.clear()
        container?.let { vg ->
            for (i in 0 until vg.childCount) {
                vg.getChildAt(i)?.let { v ->
                    if (v.visibility == View.VISIBLE) {
                        childViews.add(v)
                    }
                }
            }
        }

        val count = childViews.size
        // Keeps the remembered selection only if its index still fits the rebuilt list, and then
        // forces that view checked.
        if (lastSelectedIndex in 0 until count) {
            if (!isViewSelected(childViews[lastSelectedIndex])) {
                setViewChecked(childViews[lastSelectedIndex], true)
            }
        } else {
            lastSelectedIndex = -1
        }
    }
}
