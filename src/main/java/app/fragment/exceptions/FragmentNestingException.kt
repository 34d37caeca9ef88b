package app.fragment.exceptions

import androidx.fragment.app.Fragment

/**
 * Thrown when a [Fragment] is nested within the view of a parent fragment without using
 * the parent's childFragmentManager.
 *
 * @property expectedParentFragment The [Fragment] that was expected to be the parent.
 * @property containerId The ID of the container used to add the fragment.
 */
public class FragmentNestingException(
    fragment: Fragment,
    private val expectedParentFragment: Fragment,
    private val containerId: Int
) : FragmentException(
    fragment,
    "Attempting to nest fragment $fragment within the view of parent fragment " +
        "$expectedParentFragment via container with ID $containerId without using " +
        "parent's childFragmentManager"
)
