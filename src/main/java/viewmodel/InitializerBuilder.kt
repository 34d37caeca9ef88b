/*
 * Gathers pairs of a class and a creation lambda, then turns them into an InitializerFactory. Each
 * build copies the current list into that factory.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class InitializerBuilder {
    private val initializers = arrayListOf<Initializer<ViewModel>>()
    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        initializers.add(Initializer(clazz.java, initializer) as Initializer<ViewModel>)
    }
    fun build(): ViewModelProvider.Factory = InitializerFactory(*initializers.toTypedArray())
}
