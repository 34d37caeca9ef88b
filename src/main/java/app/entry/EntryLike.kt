package app.entry

import com.qualalin.filmograph.db.entity.BaseEntity
import org.threeten.bp.OffsetDateTime

/**
 * An entry of one of the user's lists (collection, watched, watchlist, rating, recommended): the
 * listed item, its film, whether it is listed locally and whether Trakt already has it. The
 * toggles return changed copies.
 */
interface EntryLike : BaseEntity {
    var itemFid: String?
    var filmFid: String?
    var isListed: Boolean
    var isRemote: Boolean
    var listedAt: OffsetDateTime?
    var type: String

    fun withToggledListed(): EntryLike

    fun withToggledRemote(): EntryLike

    fun withToggledListedAndRemote(): EntryLike
}
