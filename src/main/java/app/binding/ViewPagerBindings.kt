/*
 * Moves a ViewPager2 to the given page. The change is posted so it runs later on the UI thread,
 * and a null position means page 0.
 */
package app.binding

import androidx.viewpager2.widget.ViewPager2

object ViewPagerBindings {

    @JvmStatic
    fun setCurrentPage(viewpager: ViewPager2, position: Int?, data: List<*>?) {
            viewpager.post { setCurrentItemSafe(viewPager = viewpager, position = position) }
    }

    private fun setCurrentItemSafe(viewPager: ViewPager2, position: Int?) {
        viewPager.setCurrentItem(position ?: 0)
    }
}
