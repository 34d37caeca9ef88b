package testing

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import java.io.File

/**
 * Until com.qualalin.filmograph.DataBinderMapperImpl is in the build (it waits on the bindings of
 * screens still out), maps each layout to the binding class that mapper's source names for it,
 * for the classes already built. Drop this when the mapper lands.
 */
class ScreenBindings private constructor() : DataBinderMapper() {
    private val classes: Map<String, String> =
        Regex(""""layout/(\w+)_0"\.equals\(tag\)\) \{(?:\s*//.*)*\s*return new (\w+)\(component, (?:view|new View\[\]\{view\})\)""")
            .findAll(File("src/main/java/com/qualalin/filmograph/DataBinderMapperImpl.java").readText())
            .associate { it.groupValues[1] to "app.databinding." + it.groupValues[2] }

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        val name = classes[view.resources.getResourceEntryName(layoutId)] ?: return null
        val type = runCatching { Class.forName(name) }.getOrNull() ?: return null
        // Bindings of layouts with several roots take them as an array.
        val single = type.constructors.any { it.parameterTypes.contentEquals(arrayOf(DataBindingComponent::class.java, View::class.java)) }
        return (if (single) type.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(component, view)
        else type.getConstructor(DataBindingComponent::class.java, Array<View>::class.java).newInstance(component, arrayOf(view))) as ViewDataBinding
    }

    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(id: Int): String? = null

    companion object {
        fun install() {
            val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
            (field.get(null) as MergedDataBinderMapper).addMapper(ScreenBindings())
        }
    }
}
