// Stand-in for DslTabLayout's ViewPagerDelegate (com.angcyo.tablayout), which no Maven repository
// serves; ViewPagerTabLinker implements it.
package app.selection

/** The pager side of a tab strip: the strip reads its current page and tells it to change page. */
interface ViewPagerDelegate {
    fun onSetCurrentItem(fromIndex: Int, toIndex: Int, fromUser: Boolean)

    fun onGetCurrentItem(): Int
}
