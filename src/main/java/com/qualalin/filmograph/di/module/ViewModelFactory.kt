/*
 * Builds ViewModels for ViewModelProvider from a Dagger-supplied map of class to Provider, so view
 * models can have injected constructors.
 */
package com.qualalin.filmograph.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class ViewModelFactory @Inject constructor(
        private val creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact key match first; this is the usual path when the requested class was registered
        // under its own key.
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            // fall back to the first registered class that is a subtype of the requested one
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            // Reached when neither an exact nor a subtype key exists, for example a ViewModel
            // never added to the map.
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        try {
            return creator.get() as T
        } catch(e: Exception) {
            // Failures while the provider constructs the object are rethrown wrapped, keeping the
            // original as the cause.
            throw RuntimeException(e)
        }

    }
}
