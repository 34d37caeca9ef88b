package app.title

import com.qualalin.filmograph.utils.recyclerview.SelectableItem

/** A title row's model: the string resource its layout shows (item_comments_seperator). */
data class TitleItem(val titleRes: Int) : SelectableItem {
    override fun getId(): Any = titleRes
}
