/*
 * Supplies sort options to an ArrayAdapter-backed view, filling each row's text with the string
 * resource named by the item's resId.
 */
package app.customlists

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.core.ResIdsSecond
import app.core.ResIdsThird
import com.google.android.material.textview.MaterialTextView
import com.qualalin.filmograph.core.SortItem

class SortAdapter(context: Context, list: List<SortItem>) : ArrayAdapter<SortItem>(
    context, ResIdsThird.item_sort, list
) {
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // Reuses the recycled row when one is given, and passes attachToRoot as false because the
        // parent adds the view itself.
        val dropDownView = convertView ?: LayoutInflater.from(context).inflate(
            ResIdsThird.item_sort, parent, false
        )
        dropDownView.findViewById<MaterialTextView>(
            ResIdsSecond.sortText
        )?.text = context.getString(getItem(position)?.resId ?: -1)
        return dropDownView
    }
}
