package com.qualalin.filmograph.model.remoteList

import app.core.ResIdsThird
import com.qualalin.filmograph.utils.recyclerview.SizeProvider

object RemoteListItemCell : SizeProvider {

    override val maxSize: Int
        get() = ResIdsThird.remoteListItemCell

    /**
     * The count is a constant 9, while maxSize is read from ResIdsThird on every access.
     */
    override val itemCount: Int
        get() = 9
}
