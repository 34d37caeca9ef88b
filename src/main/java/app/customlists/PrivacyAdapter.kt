package app.customlists

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.adapter.BaseListAdapter
import app.core.DrawableIds
import app.core.LayoutIds
import app.core.ResourceIds
import app.coroutine.inflateBinding
import app.databinding.PrivacyItemBinding
import com.qualalin.filmograph.core.PrivacyItem

class PrivacyAdapter : BaseListAdapter<PrivacyItem>(BaseListAdapter.defaultDiffCallback()) {

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {

        with(binding as PrivacyItemBinding) {

            item = getItem(position)

            // Background and text colour are both set on every bind because rows are reused. A
            // null item shows as unselected.
            privacyButton.background =
                if (item?.isSelected == true) ContextCompat.getDrawable(
                    privacyButton.context, DrawableIds.selectedBackground
                )
                else ContextCompat.getDrawable(privacyButton.context, DrawableIds.unselectedBackground)

            privacyButton.setTextColor(
                if (item?.isSelected == true) ContextCompat.getColor(
                    privacyButton.context, ResourceIds.selectedTextColor
                )
                else ContextCompat.getColor(privacyButton.context, ResourceIds.unselectedTextColor)
            )
        }
    }

    override fun onCreateBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = inflateBinding(parent, LayoutIds.privacyItemLayout) as PrivacyItemBinding
        // Selects the tapped item and deselects all others.
        binding.root.setOnClickListener {
            // Compares by value, so every item sharing the tapped value becomes selected. Every
            // row is notified.
            currentList.forEachIndexed { index, i ->
                i.isSelected = i.value == binding.item?.value
                notifyItemChanged(index)
            }
        }
        return binding
    }

    /**
     * Throws NoSuchElementException when no item is selected.
     */
    fun getSelectedItem() = currentList.first { it.isSelected }
}
