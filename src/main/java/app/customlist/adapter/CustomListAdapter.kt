package app.customlist.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.app.BaseListAdapter
import app.core.LayoutIds
import app.coroutine.inflateBinding
import app.databinding.CustomListBaseBinding
import app.result.ResultPayload
import com.qualalin.filmograph.model.customList.CustomListModel
import core.result.Resource

class CustomListAdapter(
    private val callback: (item: CustomListModel) -> Unit
) : BaseListAdapter<CustomListModel>(BaseListAdapter.diffCallback()) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return parent.inflateBinding<CustomListBaseBinding>(LayoutIds.customListItem)
            .apply {
                // The listener is attached once per binding and reads the model bound at click
                // time, so a recycled row reports its current item.
                root.setOnClickListener { handleClick(this) }
            }
    }

    private fun handleClick(binding: CustomListBaseBinding) {
        callback.invoke(binding.customListModel)
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        (binding as CustomListBaseBinding).customListModel = getItem(position)
    }

    /**
     * Each payload item is converted to Int and matched on ids.trakt. Only the first matching
     * entry is updated; null data and unmatched ids change nothing.
     */
    fun updateProcessStatus(resource: Resource<ResultPayload>) {
        resource.data?.items?.forEach { number ->
            val id = number.toInt()
            currentList.find { it.ids?.trakt == id }?.processStatus?.set(resource.status)
        }
    }
}
