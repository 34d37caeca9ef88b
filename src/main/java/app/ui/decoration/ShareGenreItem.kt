/*
 * Models a selectable genre entry for the share screen with an optional title id, a colour
 * defaulting to white and an order exposed as text; decoration calls are delegated to the given
 * decoration, by default equal spacing from one theme resource on all four sides.
 */
package app.ui.decoration

import android.graphics.Color

import com.qualalin.filmograph.utils.recyclerview.CellDecoration
import com.qualalin.filmograph.utils.recyclerview.SelectableItem
import com.qualalin.filmograph.utils.recyclerview.SpacingDecoration

import app.core.ThemeResourceIds
import app.util.LiveDataHasher

/**
 * Genre item for the share screen.
 *
 * @param order - item order, exposed as text through [orderText].
 * */
data class ShareGenreItem(
        val titleId: Int? = null,
        val genreColor: Int = Color.WHITE,
        private val order: Int = -1,
        private val cellDecoration: CellDecoration = SpacingDecoration(
                ThemeResourceIds.themeResId2,
                ThemeResourceIds.themeResId2,
                ThemeResourceIds.themeResId2,
                ThemeResourceIds.themeResId2
        )
) : SelectableItem, CellDecoration by cellDecoration {

    /**
     * The id comes from titleId alone, so colour, order and decoration do not change it.
     */
    override fun getId(): Int? = LiveDataHasher.hashOf(titleId)

    val orderText: String
        get() = order.toString()
}
