/*
 * Configures a RecyclerView from its previous and new bound values. It rebuilds the
 * GridLayoutManager only when layout, inverse or span count change, and puts in a fresh
 * CellAdapter when the category changes or no adapter exists. It then submits the items and
 * attaches a default decoration and one data observer. All state between calls lives on the view
 * itself: its layout manager, adapter, decorations, and the observer tracked under
 * R.id.list_data_observer.
 */
package app.binding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.qualalin.filmograph.R
import androidx.databinding.adapters.ListenerUtil
import com.google.android.flexbox.FlexboxItemDecoration
import com.qualalin.filmograph.utils.recyclerview.CellItemDecoration
import com.qualalin.filmograph.utils.recyclerview.CellAdapter
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import com.qualalin.filmograph.utils.recyclerview.Marker
import com.qualalin.filmograph.utils.recyclerview.PayloadProvider
import com.qualalin.filmograph.utils.recyclerview.RecyclerDataObserver

object RecyclerListSetup {

    private fun addDefaultDecoration(view: RecyclerView) {
        val count = view.itemDecorationCount
        for (index in 0 until count) {
            val decoration = view.getItemDecorationAt(index)
            // Returning on the first CellItemDecoration or FlexboxItemDecoration means repeated
            // binds add the default decoration only once, and never alongside a flexbox
            // decoration.
            if (decoration is CellItemDecoration || decoration is FlexboxItemDecoration) return
        }
        view.addItemDecoration(CellItemDecoration())
    }


    // Replaces the observer kept in the view's tag so only one stays registered on the adapter.
    private fun bindDataObserver(view: RecyclerView, adapter: CellAdapter, listener: Marker?) {
        val previousObserver = ListenerUtil.getListener(view, R.id.list_data_observer) as RecyclerView.AdapterDataObserver?
        previousObserver?.let {
            // After an adapter swap the previous observer belongs to the old adapter.
            try {
                adapter.unregisterAdapterDataObserver(it)
            } catch (e: IllegalStateException) {
            }
        }

        // A null listener still clears the tracked entry, so a later bind finds no stale observer
        // to unregister.
        if (listener != null) {
            val newObserver = RecyclerDataObserver(view, listener)
            ListenerUtil.trackListener(view, newObserver, R.id.list_data_observer)
            adapter.registerAdapterDataObserver(newObserver)
        } else {
            ListenerUtil.trackListener<RecyclerView.AdapterDataObserver?>(view, null, R.id.list_data_observer)
        }
    }


    /**
     * GridLayoutManager rejects a span count below one, so 0 is read as 1. For example, old 0 and
     * new 1 then compare equal and the manager is kept.
     */
    private fun atLeastOne(value: Int): Int = if (value == 0) 1 else value

    fun setupRecycler(
        recyclerView: RecyclerView,
        oldItems: List<*>?,
        oldCategory: String?,
        oldLayout: Int?,
        oldInverse: Boolean,
        oldSpans: Int,
        taggedListener: Marker?,
        taggedItems: List<*>?,
        taggedCategory: String?,
        layout: Int?,
        inverse: Boolean,
        spans: Int,
        payloadProvider: PayloadProvider?,
    ) {
        val previousSpans = atLeastOne(oldSpans)
        val currentSpans = atLeastOne(spans)

        // Any one difference, or a missing manager, forces a new layout manager. For example,
        // inverse flipping from false to true alone rebuilds it.
        val shouldSetLayoutManager =
            recyclerView.layoutManager == null || oldLayout != layout || oldInverse != inverse || previousSpans != currentSpans

        if (shouldSetLayoutManager) {
            // layout ?: 1 defaults to orientation 1, which is RecyclerView.VERTICAL, and inverse
            // becomes reverseLayout.
            recyclerView.layoutManager = GridLayoutManager(
                recyclerView.context, currentSpans, layout ?: 1, inverse
            )
        }

        val categoryChanged = oldCategory != taggedCategory
        // A fresh adapter starts with no items, so after a category change submitList fills it
        // from empty rather than diffing against the old list.
        val shouldSwapAdapter = categoryChanged || recyclerView.adapter == null

        if (shouldSwapAdapter) {
            recyclerView.adapter = CellAdapter()
        }

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // This method only ever installs CellAdapter, but an adapter set elsewhere would make this
        // cast throw.
        val currentAdapter = recyclerView.adapter as CellAdapter

        @Suppress("UNCHECKED_CAST")
        currentAdapter.submitList(taggedItems as List<CellDescription>?)

        // The lifecycle owner comes from the data binding attached to the recycler, and is null
        // when none is found.
        currentAdapter.setLifecycleOwner(DataBindingUtil.findBinding<ViewDataBinding>(recyclerView)?.lifecycleOwner)

        // The payload is only requested when the existing layout manager was kept.
        if (!shouldSetLayoutManager) payloadProvider?.getPayload()

        addDefaultDecoration(recyclerView)
        // This runs after any adapter swap, so the observer is registered on the adapter now in
        // use.
        bindDataObserver(recyclerView, currentAdapter, taggedListener)
    }



}
