package app.fragment.exceptions

import androidx.fragment.app.Fragment

/**
 * Thrown when a [Fragment] that was used before is about to be reused.
 *
 * @property previousFragmentId The previous ID of the fragment.
 */
public class FragmentReuseException(
    fragment: Fragment,
    private val previousFragmentId: String
) : FragmentException(
    fragment,
    "Attempting to reuse fragment $fragment with previous ID $previousFragmentId"
)
