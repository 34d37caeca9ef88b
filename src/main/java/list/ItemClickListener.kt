package list

import core.result.UiEvent

/**
 * A list's click listener: a click on an item reaches [handler] as a UiEvent.OnItemClick that
 * carries the item, the name of the screen the list is on and the list's section.
 */
class ItemClickListener(private val screen: String? = null, private val handler: (Any?) -> Unit, private val section: String? = null) {

    fun withName(screen: String) = ItemClickListener(screen, handler, section)

    fun withSection(section: String) = ItemClickListener(screen, handler, section)

    fun withItem(item: Any?) = Click(item)

    inner class Click(private val item: Any?, private val type: Int? = 1) {
        /** The click's kind, read by the screen's handler as UiEvent.OnItemClick.type. */
        fun withType(type: Int) = Click(item, type)

        fun send() = handler(UiEvent.OnItemClick(item, section = section, screen = screen, type = type))
    }
}

fun commandListener(handler: (Any?) -> Unit) = ItemClickListener(handler = handler)
