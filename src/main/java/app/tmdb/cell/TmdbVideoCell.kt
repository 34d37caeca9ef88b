package app.tmdb.cell

import com.qualalin.filmograph.BR
import com.qualalin.filmograph.R
import com.qualalin.filmograph.utils.recyclerview.SizeProvider

/**
 * The trailer cell: item_video, whose binding takes the TmdbVideoCellModel as its item.
 */
object TmdbVideoCell : SizeProvider {
    override fun getItemCount(): Int = BR.item

    override fun getMaxSize(): Int = R.layout.item_video
}
