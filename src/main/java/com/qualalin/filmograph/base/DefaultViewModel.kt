package com.qualalin.filmograph.base

/**
 * BaseViewModel with nothing added, for screens needing only shared behavior.
 */
class DefaultViewModel : LoadingViewModel()
