package app.chip

import com.qualalin.filmograph.utils.recyclerview.SelectableItem

/**
 * One chip of a single-choice row: its caption (a string id) and the value it stands for; the
 * selected chip shows its icon, and a click reports the value.
 */
data class ChipItemModel(
    val itemId: Int,
    val value: Long,
    val isSelected: Boolean,
    private val onClick: (Long) -> Unit
) : SelectableItem {
    override fun getId(): Any = itemId

    fun isExists(): Boolean = isSelected

    fun getCaption(): Int = itemId

    fun processChipClick() = onClick(value)
}
