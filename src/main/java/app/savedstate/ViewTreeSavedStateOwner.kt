/*
 * Stores a saved-state owner on a view as a tag; null clears it.
 */
package app.savedstate

import android.view.View

public fun View.set(owner: SavedStateOwner?) {
    setTag(TagIds.viewTreeSavedStateOwner, owner)
}
