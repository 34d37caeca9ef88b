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

    inner class Click(private val item: Any?) {
        fun send() = handler(UiEvent.OnItemClick(item, section = section, screen = screen))
    }
}

fun commandListener(handler: (Any?) -> Unit) = ItemClickListener(handler = handler)
