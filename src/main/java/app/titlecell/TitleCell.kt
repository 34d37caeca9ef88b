package app.titlecell

import com.qualalin.filmograph.BR
import com.qualalin.filmograph.utils.recyclerview.SizeProvider

/** A cell shown through the layout [title]; its model is bound to the layout's item variable. */
class TitleCell(private val title: Int) : SizeProvider {
    override fun getItemCount(): Int = BR.item

    override fun getMaxSize(): Int = title
}
