package com.qualalin.filmograph.db.entity

/**
 * The stored last-activity row, or a fresh one (every New mark after every Old one, so each list
 * counts as changed) when none is stored yet.
 */
fun LastActivityEntity?.toLastActivityEntity(): LastActivityEntity = this ?: LastActivityEntity()
