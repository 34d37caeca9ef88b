/*
 * Shows CustomListItem rows in a RecyclerView through data binding and passes a tapped row's item
 * to the constructor callback.
 */
package com.qualalin.filmograph.ui.remoteList.lists

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BaseAdapter
import com.qualalin.filmograph.core.BaseDiffCallback
import com.qualalin.filmograph.databinding.ItemCustomListBinding
import com.qualalin.filmograph.model.customListResponse.CustomListItem
import com.qualalin.filmograph.utils.extensions.bindingInflate

class ListsAdapter(private val callBack: (CustomListItem) -> Unit)
    : BaseAdapter<CustomListItem>(BaseDiffCallback()) {

    override fun bindItem(b: ViewDataBinding, i: Int) {
        (b as ItemCustomListBinding).item = getItem(i)
        // Applies the new item right away instead of on the next frame, so a recycled row does not
        // briefly show the item it held before.
        b.executePendingBindings()
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val b = parent.bindingInflate(R.layout.item_custom_list_tmdb) as ItemCustomListBinding
        // The listener reads b.item when the row is clicked, not when it is created. A recycled
        // holder therefore reports whatever item bindItem last set. The !! relies on the row being
        // bound before it can be tapped.
        b.root.setOnClickListener { callBack(b.item!!) }
        return b
    }
}
