package app.movies.selection

/**
 * An entry of a multi-selection list (a filter chip): its text, or a string resource for it, and
 * whether it is selected.
 */
interface MultiSelectionItem {
    val title: String?
    val titleId: Int?
    val isSelected: Boolean
}
