package app.chip

import com.qualalin.filmograph.BR
import com.qualalin.filmograph.R
import com.qualalin.filmograph.utils.recyclerview.SizeProvider

/**
 * The chip cells: item_sync_period, whose binding takes the ChipItemModel as its item.
 */
enum class ChipViewHolderType(private val layoutId: Int) : SizeProvider {
    DEFAULT(R.layout.item_sync_period);

    override fun getItemCount(): Int = BR.item

    override fun getMaxSize(): Int = layoutId
}
