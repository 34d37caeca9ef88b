package app.util

/**
 * Unset resource ids are null or 0 (or -1); real ids are positive.
 */
fun Int?.isValidResId(): Boolean = this != null && this > 0
