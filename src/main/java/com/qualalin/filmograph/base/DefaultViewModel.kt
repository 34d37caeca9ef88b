/*
 * Injectable LoadingViewModel with nothing added, for screens needing only the base behaviour.
 */
package com.qualalin.filmograph.base

import javax.inject.Inject

class DefaultViewModel @Inject constructor() : LoadingViewModel()
