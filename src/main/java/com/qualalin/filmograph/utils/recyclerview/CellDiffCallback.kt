/*
 * Items count as the same when their size providers are equal and their model ids match; contents
 * count as the same when the old model's isContentSame accepts the new one.
 */
package com.qualalin.filmograph.utils.recyclerview

class CellDiffCallback : DiffCallback<CellDescription> {

    override fun areContentsTheSame(oldItem: CellDescription, newItem: CellDescription): Boolean =
        oldItem.cellModel.isContentSame(newItem.cellModel)

    override fun areItemsTheSame(oldItem: CellDescription, newItem: CellDescription): Boolean =
        oldItem.cell == newItem.cell && oldItem.cellModel.getId() == newItem.cellModel.getId()

}
