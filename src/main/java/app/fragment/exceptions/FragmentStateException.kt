package app.fragment.exceptions

import androidx.fragment.app.Fragment

/**
 * Represents a general exception related to a [Fragment].
 */
abstract class FragmentStateException(
    fragment: Fragment,
    message: String
) : FragmentException(fragment, message)
