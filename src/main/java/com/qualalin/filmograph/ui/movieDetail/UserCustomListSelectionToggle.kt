/*
 * Flips a custom list item's observable selected flag; throws if the flag holds null.
 */
package com.qualalin.filmograph.ui.movieDetail

import com.qualalin.filmograph.model.customListResponse.CustomListItem

internal object UserCustomListSelectionToggle : (CustomListItem) -> Unit {
    override fun invoke(customListItem: CustomListItem) {
        customListItem.isSelected.set(!customListItem.isSelected.get()!!)
    }
}
