/*
 * Shows CustomListModel entries as rows of one inflated layout. bind stores each position's model
 * on its binding, and a row tap passes that stored model to the callback. updateProcessStatus
 * writes a resource's status into the matching rows.
 */
package app.customlist.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.BaseListAdapter
import app.core.ResIdsThird
import app.coroutine.inflateBinding
import app.databinding.CustomListBaseBinding
import com.qualalin.filmograph.model.customList.CustomListModel
import core.result.Resource

class CustomListAdapter(
    private val callback: (item: CustomListModel) -> Unit
) : BaseListAdapter<CustomListModel>(BaseListAdapter.diffCallback()) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return (parent.inflateBinding(ResIdsThird.item_add_to_custom_list) as CustomListBaseBinding)
            .apply {
                // The listener is set once per created binding but reads the model at tap time, so
                // it follows later rebinds.
                root.setOnClickListener { handleClick(this) }
            }
    }

    private fun handleClick(binding: CustomListBaseBinding) {
        callback.invoke(binding.customListModel)
    }

    /**
     * Runs on every rebind and replaces the model that handleClick later passes to the callback.
     */
    override fun bind(binding: ViewDataBinding, position: Int) {
        (binding as CustomListBaseBinding).customListModel = getItem(position)
    }

    /**
     * Each list id of the payload is matched on ids.trakt. Only the first matching
     * entry is updated; null data and unmatched ids change nothing.
     */
    fun updateProcessStatus(resource: Resource<Pair<String?, List<Int>>>) {
        resource.data?.second?.forEach { id ->
            currentList.find { it.ids?.trakt == id }?.processStatus?.set(resource.status)
        }
    }
}
