// Stand-in for DslTabLayout's pager delegate (com.angcyo.tablayout), which no Maven repository
// serves, under the scrambled name ViewPagerTabLinker implements.
package app.selection

/** The pager side of a tab strip: the strip reads its current page and tells it to change page. */
interface w_2 {
    fun a(fromIndex: Int, toIndex: Int, fromUser: Boolean)

    fun b(): Int
}
