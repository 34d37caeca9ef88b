/*
 * Makes each injection of ViewModelProvider.Factory resolve to ViewModelFactory with its
 * Dagger-built map of creators.
 */
package com.qualalin.filmograph.di.module

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelFactoryModule {
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
