package app.databinding

import android.content.res.XmlResourceParser
import app.core.ResIdsThird
import com.qualalin.filmograph.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The mapper builds a binding for a layout only when the layout's root carries the tag
 * "layout/<name>_0" (any other tag throws); the binding then finds its views by those tags and ids.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    private fun rootTag(layoutId: Int): String? {
        val parser: XmlResourceParser = resources.getLayout(layoutId)
        while (parser.next() != XmlResourceParser.START_TAG) { }
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tag")
    }

    @Test
    fun everyMappedLayoutCarriesTheRootTagTheMapperChecks() {
        val layouts = ResIdsThird::class.java.declaredFields.filter { !it.name.startsWith("resId") }
        assertEquals(86, layouts.size)
        for (field in layouts) {
            assertEquals(field.name, "layout/${field.name}_0", rootTag(field.getInt(null)))
        }
    }

    @Test
    fun mainLayoutsAreTheMappedActivityAndExitDialog() {
        assertEquals("layout/activity_main_0", rootTag(R.layout.main))
        assertEquals("layout/dialog_exit_0", rootTag(R.layout.main_screen))
    }
}
