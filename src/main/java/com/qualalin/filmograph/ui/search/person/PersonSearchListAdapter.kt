/*
 * Binds paged PersonListItem rows into item_person_search views and reports taps through callBack.
 * Each row's click listener is set once when its binding is created and reads the bound item at
 * click time, so a recycled row reports the person it currently shows. The diff callback treats
 * rows with equal id as the same person and compares contents with equals.
 */
package com.qualalin.filmograph.ui.search.person

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BasePagedListAdapter
import com.qualalin.filmograph.databinding.ItemPersonSearchBinding
import com.qualalin.filmograph.model.personListResponse.PersonListItem
import com.qualalin.filmograph.utils.extensions.bindingInflate

class PersonSearchListAdapter(private val callBack: (PersonListItem) -> Unit) :
    BasePagedListAdapter<PersonListItem>(diffCallback) {

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        (binding as ItemPersonSearchBinding).run {
            item = getItem(position)
            executePendingBindings()
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return (parent.bindingInflate(R.layout.item_person_search) as ItemPersonSearchBinding).apply {
            root.setOnClickListener {
                // Does nothing if no item is bound yet, such as a placeholder while a page loads.
                item?.let { callBack.invoke(it) }
            }
        }
    }
}

private val diffCallback = object : DiffUtil.ItemCallback<PersonListItem>() {
    override fun areItemsTheSame(
        oldItem: PersonListItem,
        newItem: PersonListItem
    ): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: PersonListItem,
        newItem: PersonListItem
    ): Boolean =
        oldItem == newItem
}
