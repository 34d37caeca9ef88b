/*
 * Holds a nullable entry and a nullable film of any two types.
 */
package com.qualalin.filmograph.model

data class EntryWithFilm<LocalEntry, Film>(val entry: LocalEntry?, val film: Film?)
