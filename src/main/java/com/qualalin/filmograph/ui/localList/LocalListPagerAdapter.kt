/*
 * Supplies the three tabs of the local-list pager: each page is a LocalListFragment built once in
 * init with its own list type, and each tab title comes from string resources by position.
 */
package com.qualalin.filmograph.ui.localList

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.qualalin.filmograph.R
import com.qualalin.filmograph.ui.localList.localListFragment.LocalListFragment

class LocalListPagerAdapter(
        manager: FragmentManager,
        private val context: Context
) : FragmentPagerAdapter(manager) {

    private val mFragmentList: MutableList<androidx.fragment.app.Fragment>

    init {
        mFragmentList = ArrayList()
        // Position 0 holds type 1, position 1 holds type 2 and position 2 holds type 3, matching
        // the titles in getPageTitle.
        mFragmentList.addAll(arrayOf<androidx.fragment.app.Fragment>(LocalListFragment.newInstance(1),
                LocalListFragment.newInstance(2),
                LocalListFragment.newInstance(3)))
    }

    override fun getItem(position: Int): androidx.fragment.app.Fragment {
        // Returns the instance built in init rather than creating a new fragment.
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> context.getString(R.string.favorite_uppercase)
            1 -> context.getString(R.string.watch_later)
            2 -> context.getString(R.string.watched)
            else -> ""
        }
    }
}
