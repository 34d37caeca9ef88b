/*
 * Supplies the two fixed search pages, movie at position 0 and person at position 1. Both
 * fragments are created once with the adapter and returned by index, and their tab titles come
 * from string resources.
 */
package com.qualalin.filmograph.ui.search

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.qualalin.filmograph.R
import com.qualalin.filmograph.ui.search.movie.MovieSearchFragment
import com.qualalin.filmograph.ui.search.person.PersonSearchFragment

class SearchPagerAdapter(manager: FragmentManager, private val context: Context) : FragmentPagerAdapter(manager) {
    /**
     * This order sets the positions that SearchActivity compares against.
     */
    private val list = mutableListOf<Fragment>(MovieSearchFragment.newInstance(), PersonSearchFragment.newInstance())

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> context.getString(R.string.movie_upper)
            // Any position past these two throws.
            1 -> context.getString(R.string.people)
            else -> throw IllegalArgumentException("Unknown search position")
        }
    }
}
