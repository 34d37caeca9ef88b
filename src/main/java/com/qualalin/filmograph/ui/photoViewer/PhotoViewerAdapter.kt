/*
 * Pager adapter that inflates one bound page per Poster and reports each tap on a page back
 * through callBack. Each page view is tagged "pagerItemView" plus its position, which
 * PhotoViewerActivity uses to find the current page's image. setList replaces the whole list and
 * refreshes the pager.
 */
package com.qualalin.filmograph.ui.photoViewer

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.qualalin.filmograph.R
import com.qualalin.filmograph.databinding.ItemPhotoviewerBinding
import com.qualalin.filmograph.model.movieDetailResponse.Poster
import com.qualalin.filmograph.utils.extensions.bindingInflate

class PhotoViewerAdapter(private val callBack: (Poster?) -> Unit): PagerAdapter() {

    private val itemList = ArrayList<Poster>()

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE makes the pager discard and rebuild every page on notifyDataSetChanged, so
        // setList shows the new posters instead of old pages.
        return PagerAdapter.POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return itemList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding: ItemPhotoviewerBinding = container.bindingInflate(R.layout.item_photoviewer)
        binding.poster = itemList[position]
        binding.root.setOnClickListener {
            callBack(binding.poster)
        }
        binding.root.tag = "pagerItemView$position"
        container.addView(binding.root)
        // The page view itself is the key object, so isViewFromObject compares it by equality and
        // destroyItem casts it back to a View to remove it.
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    fun setList(posterList: List<Poster>) {
        itemList.clear()
        itemList.addAll(posterList)
        notifyDataSetChanged()
    }
}
