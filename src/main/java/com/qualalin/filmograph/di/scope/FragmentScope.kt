package com.qualalin.filmograph.di.scope

import javax.inject.Scope

/**
 * A binding with this scope is shared within one fragment's injector.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
