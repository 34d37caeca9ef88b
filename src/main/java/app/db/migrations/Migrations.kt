/*
 * Holds the one Room migration, from schema version 1 to 2, which creates the liked_comment table
 * if it is absent; getMigration returns that same object on every call.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {
    private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS liked_comment (`id` INTEGER NOT NULL, `comment_id` INTEGER, PRIMARY KEY(`id`))"
            )
        }
    }

    fun getMigration(): Migration {
        return MIGRATION_1_2
    }
}
