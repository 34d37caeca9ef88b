package app.fragment.exceptions

import androidx.fragment.app.Fragment

/**
 * Thrown when the target fragment of a [Fragment] is requested.
 */
public class GetTargetFragmentException(fragment: Fragment) : FragmentStateException(
    fragment,
    "Attempting to get target fragment from fragment $fragment"
)
