// Stand-in for DslTabLayout's selector settings (com.angcyo.tablayout), which no Maven repository
// serves: the selection limits and callbacks that SelectionGroup, the app's copy of its selector, reads.
package app.selection

import android.view.View

open class SelectionOptions {
    var maxSelectCount = Int.MAX_VALUE
    var minSelectCount = 1

    /** (view, index, select, fromUser): true keeps the view's selection from changing. */
    var onInterceptSelect: (View, Int, Boolean, Boolean) -> Boolean = { _, _, _, _ -> false }

    /** (view, index, selected): restyles a view after its selection changed. */
    var onStyleView: (View, Int, Boolean) -> Unit = { _, _, _ -> }

    /** (previous view, selected views, reselect, fromUser). */
    var onSelectedViewsChange: (View?, List<View>, Boolean, Boolean) -> Unit = { _, _, _, _ -> }

    /** (previous index, selected indices, reselect, fromUser). */
    var onSelectedIndicesChange: (Int, List<Int>, Boolean, Boolean) -> Unit = { _, _, _, _ -> }
}
