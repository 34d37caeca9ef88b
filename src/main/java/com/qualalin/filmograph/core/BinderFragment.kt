/*
 * Fragment base that inflates its layout as a data binding and sets the fragment as its lifecycle
 * owner, so the binding's LiveData expressions follow the fragment's lifecycle. The binding is
 * kept in an AutoClearedValue, and onViewReady is called from onViewCreated as the hook where
 * subclasses set up views.
 */
package com.qualalin.filmograph.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.qualalin.filmograph.utils.AutoClearedValue
import com.qualalin.filmograph.utils.extensions.bindingInflate

abstract class BinderFragment<VB : ViewDataBinding, VM : ViewModel> : BaseFragment<VM>() {

    protected lateinit var mBinding: AutoClearedValue<VB>


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // With a null container there is no binding, so the fragment returns no view.
        val dataBinding = container?.bindingInflate(getLayoutRes()) as VB?
        dataBinding?.apply {
            setLifecycleOwner(this@BinderFragment)
        }
        // Assigned even when dataBinding is null, so mBinding itself is always initialised once
        // onCreateView has run.
        mBinding = AutoClearedValue(this, dataBinding)
        return dataBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }

    protected open fun onViewReady() {}

}
