/*
 * The four states a load result can report.
 */
package com.qualalin.filmograph.core

enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    EMPTY
}
