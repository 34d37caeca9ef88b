package viewmodel

import androidx.lifecycle.ViewModel

/**
 * An initializer for a ViewModel
 */
class Initializer<T : ViewModel>(
    val clazz: Class<T>,
    val initializer: (CreationExtras) -> T
)
