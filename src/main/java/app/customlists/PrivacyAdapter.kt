/*
 * Shows privacy options as single-choice buttons. In bind, each item's isSelected flag picks the
 * button's background and text color. A tap selects only the items with the tapped value and
 * rebinds every row, and getSelectedItem reads the choice back.
 */
package app.customlists

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.base.BaseListAdapter
import app.core.ResIdsFirst
import app.core.ResIdsThird
import app.core.ResourceIds
import app.coroutine.inflateBinding
import app.databinding.PrivacyItemBinding
import com.qualalin.filmograph.core.PrivacyItem

class PrivacyAdapter : BaseListAdapter<PrivacyItem>(BaseListAdapter.diffCallback()) {

    override fun bind(binding: ViewDataBinding, position: Int) {

        with(binding as PrivacyItemBinding) {

            item = getItem(position)

            // The same isSelected test drives both the background and the text color, so the two
            // always switch together.
            privacyButton.background =
                if (item?.isSelected == true) ContextCompat.getDrawable(
                    privacyButton.context, ResIdsFirst.selectedBackground
                )
                else ContextCompat.getDrawable(privacyButton.context, ResIdsFirst.unselectedBackground)

            privacyButton.setTextColor(
                if (item?.isSelected == true) ContextCompat.getColor(
                    privacyButton.context, ResourceIds.selectedTextColor
                )
                else ContextCompat.getColor(privacyButton.context, ResourceIds.unselectedTextColor)
            )
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = parent.inflateBinding(ResIdsThird.item_privacy) as PrivacyItemBinding
        // Selects the tapped item and deselects all others.
        binding.root.setOnClickListener {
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
