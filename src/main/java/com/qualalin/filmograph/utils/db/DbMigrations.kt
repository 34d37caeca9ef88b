/*
 * An empty object in the db utilities package; it declares no members.
 */
package com.qualalin.filmograph.utils.db

object DbMigrations
