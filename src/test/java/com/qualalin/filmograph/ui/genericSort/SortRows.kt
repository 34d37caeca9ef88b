package com.qualalin.filmograph.ui.genericSort

import androidx.databinding.DataBindingUtil
import app.databinding.GenericSortBaseBinding
import app.databinding.GenericSortBinding

/** The open sort sheet's binding. */
fun GenericSortFragment.sheet(): GenericSortBaseBinding = DataBindingUtil.getBinding(requireView())!!

/** The sort sheet's laid-out row for the sort with [key]. */
fun GenericSortBaseBinding.row(key: String): GenericSortBinding =
    (0 until recyclerView.childCount).map { DataBindingUtil.getBinding<GenericSortBinding>(recyclerView.getChildAt(it))!! }
        .single { it.model!!.key == key }
