/*
 * Supplies six tab pages to a view pager. The fragments are built once when the adapter is created
 * and handed out by position, while getPageTitle maps the same positions to string resources, so
 * both must keep the same order.
 */
package com.qualalin.filmograph.ui.remoteList

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.qualalin.filmograph.R
import com.qualalin.filmograph.ui.remoteList.genres.GenresFragment
import com.qualalin.filmograph.ui.remoteList.lists.ListsFragment
import com.qualalin.filmograph.ui.remoteList.mostVoted.MostVotedFragment
import com.qualalin.filmograph.ui.remoteList.nowPlaying.NowPlayingFragment
import com.qualalin.filmograph.ui.remoteList.popular.PopularFragment
import com.qualalin.filmograph.ui.remoteList.upcoming.UpcomingFragment

class RemoteListPagerAdapter(manager: FragmentManager, private val context: Context) :FragmentPagerAdapter(manager) {
    /**
     * Fragment order here fixes tab order: index 0 is the lists page and index 5 the upcoming
     * page.
     */
    private val items = mutableListOf<Fragment>()

    init {
        items.addAll(arrayOf(ListsFragment.newInstance(),
                GenresFragment.newInstance(),
                PopularFragment.newInstance(),
                MostVotedFragment.newInstance(),
                NowPlayingFragment.newInstance(),
                UpcomingFragment.newInstance()
        ))
    }

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    /**
     * Positions outside 0 to 5 get an empty title, whereas getItem throws for an index past the
     * end of the list.
     */
    override fun getPageTitle(position: Int) = when (position){
        0 -> context.getString(R.string.best_list)
        1 -> context.getString(R.string.genres)
        2 -> context.getString(R.string.popular)
        3 -> context.getString(R.string.most_voted)
        4 -> context.getString(R.string.now_playing)
        5 -> context.getString(R.string.upcoming)
        else -> ""
    }
}
