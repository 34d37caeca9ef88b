package app.fragment.exceptions

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Thrown when the <fragment> tag is used to add a [Fragment] to a container.
 *
 * @property container The container the fragment is added to
 */
public class FragmentContainerException(
    fragment: Fragment,
    private val container: ViewGroup?
) : FragmentException(
    fragment,
    "Attempting to use <fragment> tag to add fragment $fragment to container $container"
)
