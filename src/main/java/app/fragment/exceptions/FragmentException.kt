package app.fragment.exceptions

import androidx.fragment.app.Fragment

/**
 * An exception class representing failures related to a [Fragment]. Each exception has
 * a reference to the related [fragment].
 *
 * The error message describes the incorrect use.
 *
 * @property fragment The [Fragment] this exception refers to
 */
abstract class FragmentException(
    public val fragment: Fragment,
    message: String
) : RuntimeException(message)
