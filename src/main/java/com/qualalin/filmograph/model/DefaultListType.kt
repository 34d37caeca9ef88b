/*
 * Holds one list option as resource ids and a type code; isSelected is observable so bound views
 * update when it changes.
 */
package com.qualalin.filmograph.model

import androidx.databinding.ObservableField

data class DefaultListType(
    var type: Int = 0,
    var name: Int? = null,
    var icon: Int? = null,
    var isSelected: ObservableField<Boolean> = ObservableField(false)
)
