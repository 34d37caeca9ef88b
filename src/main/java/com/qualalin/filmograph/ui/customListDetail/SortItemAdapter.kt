/*
 * Fills a ListView with movie sort options and shows each option's title in a checked row. The row
 * whose id equals selectedItem is marked as checked in the parent ListView while it is drawn.
 */
package com.qualalin.filmograph.ui.customListDetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.ListView

import com.qualalin.filmograph.R
import com.qualalin.filmograph.model.movieSort.MovieSortItem

class SortItemAdapter(
    context: Context,
    resourceId: Int,
    list: List<MovieSortItem>,
    private val selectedItem: String?
) :
    ArrayAdapter<MovieSortItem>(context, resourceId, list) {
    var layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row view is reused when the list supplies one; otherwise a new row is
        // inflated.
        val view = convertView ?: layoutInflater.inflate(R.layout.item_custom_list_sort, parent, false)
        val textText = view.findViewById<CheckedTextView>(R.id.text1)
        val item = getItem(position)
        textText?.text = item?.title

        // The check is set on the parent ListView by position, because the ListView, not the row,
        // keeps track of which rows are checked.
        if (selectedItem == item?.id) {
            (parent as ListView).setItemChecked(position, true)
        }
        return view
    }

}
