/*
 * Pager adapter that serves fragments from its own list, so the page count is that list's size.
 * Page 0 is titled with the info_title string, and every other page gets an empty title.
 */
package com.qualalin.filmograph.ui.movieDetail

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.qualalin.filmograph.R

class MovieDetailPagerAdapter(manager: FragmentManager, private val context: Context) : FragmentStatePagerAdapter(manager) {

    private val items: MutableList<Fragment> = mutableListOf()

    override fun getCount(): Int = items.size

    override fun getItem(position: Int) = items[position]

    override fun getPageTitle(position: Int): CharSequence? =
            when (position) {
                0 -> context.getString(R.string.info_title)
                else -> ""
            }

}
