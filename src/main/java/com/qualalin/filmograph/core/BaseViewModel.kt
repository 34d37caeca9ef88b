/*
 * AndroidViewModel holding a click listener. initListener must be called before listener is read,
 * or the lateinit access throws.
 */
package com.qualalin.filmograph.core

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.qualalin.filmograph.base.AdapterClickListener

open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    lateinit var listener: AdapterClickListener

    fun initListener(listener: AdapterClickListener){
        this.listener = listener
    }


}
