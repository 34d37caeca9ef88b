/*
 * RecyclerView that switches between a content adapter and a skeleton adapter of placeholder rows.
 * The first non-skeleton adapter set on it becomes the content adapter. The skeleton is built by
 * setSkeleton or setSkeletonLayout. The attached adapter then follows the show methods, a Status,
 * or paging load states, and is reassigned only when the wanted type differs from the current one.
 */
package com.qualalin.filmograph.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.qualalin.filmograph.core.Status

class SkeletonRecyclerView(
    context: Context, attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    private enum class AdapterType {
        ContentAdapter, LoadingAdapter
    }

    var contentAdapter: Adapter<*>? = null
        private set
    private var skeletonAdapter: Adapter<*>? = null

    /**
     * Starts as ContentAdapter, so a first request for the content type changes nothing and the
     * adapter set from outside stays attached.
     */
    private var adapterType = AdapterType.ContentAdapter

    init {
        disableItemChangeAnimations()
    }

    private fun setAdapterType(type: AdapterType) {
        if (adapterType != type) {
            adapterType = type
            // Assigning adapter runs the setAdapter override below, where the identity check keeps
            // the skeleton from being captured as content.
            this.adapter = when (type) {
                AdapterType.ContentAdapter -> contentAdapter
                else -> skeletonAdapter
            }
        }
    }

    private fun disableItemChangeAnimations() {
        (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    fun setSkeleton(resId: Int, itemCount: Int? = null) {
        skeletonAdapter = SkeletonAdapter(resId).apply {
            // Defaults to 9 rows; itemCount 3 gives the list [1, 2, 3], and 0 or less gives an
            // empty list.
            val count = itemCount ?: 9
            val skeletonItemCount = (1..count).map { it }
            submitList(skeletonItemCount.toMutableList())
        }
        showSkeleton()
    }

    fun showLoadingState(state: Status) {
        val adapterType = if (state == Status.LOADING) {
            AdapterType.LoadingAdapter
        } else {
            AdapterType.ContentAdapter
        }
        setAdapterType(adapterType)
    }

    fun updateFromLoadState(state: CombinedLoadStates) {
        // Reads the adapter that is attached now; while a 9-row skeleton is showing this is 9, not
        // empty, so content comes back as soon as refresh stops loading.
        val isEmpty = adapter?.itemCount == 0

        val adapterType = when {
            // An empty content list keeps the skeleton until the source reports that appending
            // reached the end of pagination.
            state.refresh !is LoadState.Loading && (!isEmpty || state.source.append.endOfPaginationReached) -> AdapterType.ContentAdapter
            else -> AdapterType.LoadingAdapter
        }
        setAdapterType(adapterType)
    }

    fun showContentAdapter() {
        if (contentAdapter != null) setAdapterType(AdapterType.ContentAdapter)
    }

    fun showSkeleton() {
        if (skeletonAdapter != null) setAdapterType(AdapterType.LoadingAdapter)
    }

    // Touches are ignored while the skeleton is shown.
    override fun onTouchEvent(e: MotionEvent): Boolean {
        return when (adapterType) {
            AdapterType.ContentAdapter -> super.onTouchEvent(e)
            else -> false
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        // Only the first non-skeleton adapter is kept; later adapters are attached, but
        // contentAdapter still points to that first one.
        if (contentAdapter == null && adapter !== skeletonAdapter) contentAdapter = adapter
    }

    fun setSkeletonLayout(resId: Int) {
        // Builds a 9-row skeleton like setSkeleton's default but does not show it.
        skeletonAdapter = SkeletonAdapter(resId).apply {
            val skeletonItemCount = 1..9
            submitList(skeletonItemCount.map { it }
                .toMutableList())
        }
    }
}
