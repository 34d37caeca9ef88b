/*
 * Shows custom lists in a paged list, using either the dialog row layout or the regular row layout
 * depending on isDialogItem. createBinding inflates the layout and wires row clicks to the
 * callback, and bindItem fills that same binding type. changeItem refreshes one row's fields in
 * place, and getSelectedList reads back the rows whose isSelected flag is set.
 */
package com.qualalin.filmograph.ui.customList

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BaseDiffCallback
import com.qualalin.filmograph.core.BasePagedListAdapter
import com.qualalin.filmograph.databinding.ItemCustomListBinding
import com.qualalin.filmograph.databinding.ItemCustomListDialogBinding
import com.qualalin.filmograph.model.customListResponse.CustomListItem
import com.qualalin.filmograph.utils.extensions.bindingInflate

class CustomListAdapter(private val callback: (CustomListItem) -> Unit, private val isDialogItem: Boolean? = false) :
    BasePagedListAdapter<CustomListItem>(BaseDiffCallback()) {

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        // A null isDialogItem is treated as false, so the binding cast here always matches the
        // layout chosen in createBinding.
        if (isDialogItem != null && isDialogItem) {
            (binding as ItemCustomListDialogBinding).item = getItem(position)
        } else {
            (binding as ItemCustomListBinding).item = getItem(position)
        }
        binding.executePendingBindings()
    }

    fun changeItem(item: CustomListItem?) {
        // Each item whose id equals the given item's id has its fields overwritten in place.
        // Nothing is added or removed.
        currentList?.forEach {
            if (it.id == item?.id) {
                it.name = item?.name
                it.description = item?.description
                it.isPublic = item?.isPublic
                it.numberOfItems = item?.numberOfItems
                it.backdropPath = item?.backdropPath
            }
        }
        // The list objects were changed in place, so every row is redrawn to show the new values.
        notifyDataSetChanged()
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        if (isDialogItem != null && isDialogItem) {
            return (parent.bindingInflate(R.layout.item_custom_list_dialog) as ItemCustomListDialogBinding).apply {
                // The bound item is read when the row is tapped, so a recycled row reports the
                // item it shows at that moment.
                root.setOnClickListener {
                    item?.let {
                        callback.invoke(it)
                    }
                }
            }
        }
        return (parent.bindingInflate(R.layout.item_custom_list_tmdb) as ItemCustomListBinding).apply {
            root.setOnClickListener {
                item?.let {
                    callback.invoke(it)
                }
            }
        }
    }

    /**
     * Returns only the rows whose isSelected observable holds true.
     */
    fun getSelectedList(): List<CustomListItem> {
        return currentList?.filter {
            it.isSelected.get()!!
        } as List<CustomListItem>
    }
}
