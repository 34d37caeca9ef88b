/*
 * Reports the ResIdsThird.item_remote_list_item value as the maximum size and a fixed item count
 * of 9.
 */
package com.qualalin.filmograph.model.remoteList

import app.core.ResIdsThird
import com.qualalin.filmograph.utils.recyclerview.SizeProvider

object RemoteListItemCell : SizeProvider {

    override fun getMaxSize(): Int = ResIdsThird.item_remote_list_item

    override fun getItemCount(): Int = 9
}
