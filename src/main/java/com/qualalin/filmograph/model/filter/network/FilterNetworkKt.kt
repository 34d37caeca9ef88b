/*
 * Turns a network into a NETWORK filter entry whose value is its traktIds string and whose nameId
 * is 0.
 */
@file:JvmName("FilterNetworkKt")

package com.qualalin.filmograph.model.filter.network

import com.qualalin.filmograph.model.filter.FilterField
import com.qualalin.filmograph.model.filter.FilterFieldType

fun FilterNetwork.toFilterField(): FilterField {
    return FilterField(name = this.name, nameId = 0, value = getTraktIds(), type = FilterFieldType.NETWORK)
}
