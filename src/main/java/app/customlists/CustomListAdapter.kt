package app.customlists

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.adapter.BaseListAdapter
import app.adapter.ItemClickListener
import app.core.LayoutIds
import app.coroutine.inflateBinding
import app.databinding.CustomListBinding
import com.qualalin.filmograph.model.customList.CustomListModel
import core.result.Resource

class CustomListAdapter(
    private val editMode: ObservableField<Boolean>,
    private val onClick: ItemClickListener
) : BaseListAdapter<CustomListModel>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CustomListModel>() {
            // Contents count as unchanged whenever the two hash codes are equal.
            override fun areContentsTheSame(oldItem: CustomListModel, newItem: CustomListModel) =
                oldItem.hashCode() == newItem.hashCode()

            // Items with null ids on both sides count as the same item.
            override fun areItemsTheSame(oldItem: CustomListModel, newItem: CustomListModel) =
                oldItem.ids?.trakt == newItem.ids?.trakt
        }
    }

    // Finds the list with the resource's slug and mirrors the resource status on it.
    fun updateProcessStatus(resource: Resource<out CustomListModel>) {
        // Matches by slug, not trakt id, and updates only the first match. The status is set in
        // place with no resubmit or notify.
        currentList.find { it.ids?.slug == resource.data?.ids?.slug }?.processStatus?.set(resource.status)
    }

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        getItem(position).also { item ->
            (binding as CustomListBinding).also {
                it.customList = item
                // Visibility is set on every bind so a reused row doesn't keep the previous item's
                // state.
                it.subtitleText.visibility = if (item.hasDescription()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return (inflateBinding(parent, LayoutIds.customListItemLayout) as CustomListBinding).apply {
            // Actions 1, 8 and 9 read customList at click time, so they report the item currently
            // bound.
            container.setOnClickListener {
                onClick.withItem(customList).withAction(1).dispatch()
            }
            buttonPrimary.setOnClickListener {
                onClick.withItem(customList).withAction(8).dispatch()
            }
            buttonSecondary.setOnClickListener {
                onClick.withItem(customList).withAction(9).dispatch()
            }
            // All rows share the same editMode field.
            setObservable(editMode)
        }
    }
}
