package com.qualalin.filmograph.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 *
 * Value holder which automatically clears the reference to
 * [android.view.View] that has been set using [fragment]'s view lifecycle.
 */
class AutoClearedValue<T : Any>(fragment: Fragment, value: T?) {

    private var value = value

    init {
        // Requires the fragment to be attached to a FragmentManager when this is constructed,
        // otherwise it throws.
        val fragmentManager = fragment.fragmentManager!!
        fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewDestroyed(fm: FragmentManager, destroyedFragment: Fragment) {
                // Other fragments' view destruction is ignored; the callback unregisters itself so
                // the value is cleared only once.
                if (destroyedFragment == fragment) {
                    this@AutoClearedValue.value = null
                    fragmentManager.unregisterFragmentLifecycleCallbacks(this)
                }
            }
        }, false /* recursive */)
    }

    fun get(): T? = value
}
