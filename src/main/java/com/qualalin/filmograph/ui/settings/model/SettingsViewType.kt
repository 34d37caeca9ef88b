/*
 * How a settings row presents its control: a switch, text, or nothing.
 */
package com.qualalin.filmograph.ui.settings.model

enum class SettingsViewType {
    SWITCH, TEXT, NONE
}
