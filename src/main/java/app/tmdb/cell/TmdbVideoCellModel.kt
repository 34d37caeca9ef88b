/*
 * Cell model that wraps one TMDB video item for a selectable list. Its id is a hash of the item, a
 * click hands the item to the supplied callback, and spacing comes from the delegated decoration.
 */
package app.tmdb.cell

import androidx.lifecycle.MutableLiveData
import app.core.ThemeResourceIds
import app.util.LiveDataHasher
import com.qualalin.filmograph.model.tmdbVideos.TmdbVideoItem
import com.qualalin.filmograph.utils.recyclerview.CellDecoration
import com.qualalin.filmograph.utils.recyclerview.SelectableItem
import com.qualalin.filmograph.utils.recyclerview.SpacingDecoration

data class TmdbVideoCellModel(
    private var item: TmdbVideoItem?,
    private val onClick: (TmdbVideoItem?) -> Unit,
    private var isStartPlayVideo: MutableLiveData<Boolean> = MutableLiveData(false),
    private val cellDecoration: CellDecoration = SpacingDecoration(
        ThemeResourceIds.defaultSpacing,
        ThemeResourceIds.defaultSpacing,
    ),
) : SelectableItem, CellDecoration by cellDecoration {
    override fun getId(): Int? = LiveDataHasher.hashOf(item)
    fun getItem(): TmdbVideoItem? = item
    /**
     * Passes the current item, which may be null, to the callback.
     */
    fun performClick() = onClick(item)
}
