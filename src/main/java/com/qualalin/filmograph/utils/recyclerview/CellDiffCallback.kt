package com.qualalin.filmograph.utils.recyclerview

class CellDiffCallback : DiffCallback {

    override fun compareObjectsWithSameId(oldItem: Any, newItem: Any): Boolean =
        (oldItem as CellDescription).cellModel.isContentSame((newItem as CellDescription).cellModel)

    /**
     * The same item only if both the cell and the model id match; contents are compared
     * separately.
     */
    override fun compareIds(oldItem: Any, newItem: Any): Boolean =
        (oldItem as CellDescription).cell == (newItem as CellDescription).cell && oldItem.cellModel.getId() == newItem.cellModel.getId()

    override fun getChangePayload(payloadSource: Any?, payloadTarget: Any?): Any? =
        DiffCallback.DiffCallbackDefaults.getChangePayload(this, payloadSource, payloadTarget)

}
