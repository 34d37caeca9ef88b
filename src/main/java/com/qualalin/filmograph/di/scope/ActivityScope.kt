package com.qualalin.filmograph.di.scope

import javax.inject.Scope

/**
 * A binding with this scope is shared within one activity's injector.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
