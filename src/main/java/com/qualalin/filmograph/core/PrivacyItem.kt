/*
 * Privacy options, each pairing a stored string value with a label resource and a selection flag;
 * Private starts selected.
 */
package com.qualalin.filmograph.core

import androidx.annotation.StringRes
import app.core.ResIdsSixth

/**
 * isSelected lives on the single enum instance, so a change is visible process-wide.
 */
enum class PrivacyItem(val value: String, @StringRes val resId: Int, var isSelected: Boolean) {
    Private("private", ResIdsSixth.privacyPrivate, true),
    Friends("friends", ResIdsSixth.privacyFriends, false),
    Public("public", ResIdsSixth.privacyPublic, false)
}
