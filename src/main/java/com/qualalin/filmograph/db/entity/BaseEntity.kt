/*
 * A shared contract for entities that expose a read-only Long id.
 */
package com.qualalin.filmograph.db.entity

interface BaseEntity {
    val id: Long
}
