/*
 * Pairs a cell's size provider with its selectable model.
 */
package com.qualalin.filmograph.utils.recyclerview

data class CellDescription(
    val cell: SizeProvider,
    val cellModel: SelectableItem
)
