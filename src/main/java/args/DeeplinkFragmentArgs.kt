package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the deeplink screen: the web link that `filmograph://openUrl?url={url}` carries. */
data class DeeplinkFragmentArgs(val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = DeeplinkFragmentArgs(bundle.getString("url")!!)
    }
}
