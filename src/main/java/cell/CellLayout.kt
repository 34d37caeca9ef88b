package cell

import androidx.annotation.LayoutRes
import com.qualalin.filmograph.BR
import com.qualalin.filmograph.utils.recyclerview.SizeProvider

/**
 * A cell drawn with [layoutId], whose binding takes the cell model as its item (as the purchase
 * cells do).
 */
class CellLayout(@LayoutRes private val layoutId: Int) : SizeProvider {
    override fun getItemCount(): Int = BR.item

    override fun getMaxSize(): Int = layoutId
}
