/*
 * Lists countries by name in checkable rows and marks the row whose id equals selectedItem as
 * checked. getView reuses the recycled row when one is given and otherwise inflates
 * item_custom_list_sort. The check is set on the parent ListView, so rows are only ever checked
 * here, never unchecked.
 */
package com.qualalin.filmograph.ui.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.ListView
import com.qualalin.filmograph.R
import com.qualalin.filmograph.db.entities.CountryEntity

class CountyListAdapter(
    context: Context,
    resourceId: Int,
    list: List<CountryEntity>,
    private val selectedItem: String?
) :
    ArrayAdapter<CountryEntity>(context, resourceId, list) {

    var layoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
        val rowView = view ?: layoutInflater.inflate(
            R.layout.item_custom_list_sort,
            viewGroup, false
        )

        val tvCustom = rowView?.findViewById<CheckedTextView>(R.id.text1)

        val item = getItem(i)

        tvCustom?.text = item?.name

        // With a null selectedItem no row is checked unless an item id is also null.
        if (selectedItem == item?.id) {
            (viewGroup as ListView).setItemChecked(i, true)
        }
        return rowView!!
    }

}
