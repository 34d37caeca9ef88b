package args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.qualalin.filmograph.model.customList.CustomListModel

/** Arguments of the list detail screen: the list under "customList" (the key its callers use). */
data class CustomListDetailArgs(val customList: CustomListModel?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomListDetailArgs {
            bundle.classLoader = CustomListDetailArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return CustomListDetailArgs(bundle.getParcelable("customList"))
        }
    }
}
