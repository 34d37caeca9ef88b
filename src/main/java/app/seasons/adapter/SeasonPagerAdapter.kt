/*
 * Supplies a ViewPager2 with one SeasonItemFragment page per season, each built from the shared
 * film and the season at that position.
 */
package app.seasons.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.model.season.Season
import com.qualalin.filmograph.ui.seasonDetail.seasonItem.SeasonItemFragment

class SeasonPagerAdapter(
    private val film: FilmEntity?,
    private val seasons: List<Season>?,
    lifeCycle: Lifecycle,
    manager: FragmentManager
) : FragmentStateAdapter(manager, lifeCycle) {

    override fun createFragment(position: Int): Fragment {
        // A null season list gives a count of 0, so the pager never asks for a fragment here.
        return SeasonItemFragment.newInstance(film, seasons?.get(position))
    }

    override fun getItemCount(): Int {
        return seasons?.size ?: 0
    }
}
