/*
 * Displays custom lists in a RecyclerView, binding one CustomListBinding per row. Rows count as
 * the same item when their trakt ids match, and their contents are compared by hash code. Taps on
 * the row and its two buttons go to the shared ItemClickListener with types 1, 8 and 9, and every
 * row observes the same editMode field. updateProcessStatus pushes a resource status onto the
 * matching list that is already shown.
 */
package app.customlists

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.base.BaseListAdapter
import list.ItemClickListener
import app.core.ResIdsThird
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
            override fun areContentsTheSame(oldItem: CustomListModel, newItem: CustomListModel) =
                oldItem.hashCode() == newItem.hashCode()

            // Two lists whose ids are both null also count as the same item, since both sides
            // yield null.
            override fun areItemsTheSame(oldItem: CustomListModel, newItem: CustomListModel) =
                oldItem.ids?.trakt == newItem.ids?.trakt
        }
    }

    // Finds the list with the resource's slug and mirrors the resource status on it.
    fun updateProcessStatus(resource: Resource<out CustomListModel>) {
        // Only the first match is updated, and with no match or a null processStatus nothing
        // changes.
        currentList.find { it.ids?.slug == resource.data?.ids?.slug }?.processStatus?.set(resource.status)
    }

    override fun bind(binding: ViewDataBinding, position: Int) {
        getItem(position).also { item ->
            (binding as CustomListBinding).also {
                it.setCustomList(item)
                // GONE rather than INVISIBLE, so a list without a description takes no space for
                // the subtitle.
                it.subtitleText.visibility = if (item.hasDescription()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return (parent.inflateBinding(ResIdsThird.item_custom_list) as CustomListBinding).apply {
            // Listeners are set once per created binding and call getCustomList() at tap time, so
            // a recycled row reports whichever list is bound to it now.
            container.setOnClickListener {
                onClick.withItem(getCustomList()).withType(1).send()
            }
            buttonPrimary.setOnClickListener {
                onClick.withItem(getCustomList()).withType(8).send()
            }
            buttonSecondary.setOnClickListener {
                onClick.withItem(getCustomList()).withType(9).send()
            }
            setObservable(editMode)
        }
    }
}
