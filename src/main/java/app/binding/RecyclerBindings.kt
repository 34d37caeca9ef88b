/*
 * Static binding entry point. It passes a RecyclerView's previous and new bound values to
 * RecyclerListSetup.setupRecycler, which compares them to decide what to rebuild.
 */
package app.binding

import androidx.recyclerview.widget.RecyclerView
import com.qualalin.filmograph.utils.recyclerview.Marker
import com.qualalin.filmograph.utils.recyclerview.PayloadProvider

object RecyclerBindings {

    @JvmStatic
    fun bindRecycler(
        recyclerView: RecyclerView,
        oldListener: Marker?,
        oldItems: List<*>?,
        oldCategory: String?,
        oldLayout: Int?,
        oldInverse: Boolean,
        oldSpans: Int,
        oldPayloadProvider: PayloadProvider?,
        taggedListener: Marker?,
        taggedItems: List<*>?,
        taggedCategory: String?,
        layout: Int?,
        inverse: Boolean,
        spans: Int,
        payloadProvider: PayloadProvider?
    ) {
        // Each old value is paired with its new one, so setupRecycler can compare layout, inverse,
        // spans and category before touching the layout manager or adapter.
        RecyclerListSetup.setupRecycler(
            recyclerView = recyclerView, oldItems = oldItems, oldCategory = oldCategory, oldLayout = oldLayout,
            oldInverse = oldInverse, oldSpans = oldSpans,
            taggedListener = taggedListener, taggedItems = taggedItems, taggedCategory = taggedCategory,
            layout = layout, inverse = inverse, spans = spans, payloadProvider = payloadProvider)
    }
}
