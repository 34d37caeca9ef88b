/*
 * A Room DAO that reads the whole Language table and bulk-inserts language rows.
 */
package com.qualalin.filmograph.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.qualalin.filmograph.db.entities.LanguageEntity

@Dao
interface LanguageDao {

    /**
     * Returns a plain List, not LiveData, so Room requires the call to run off the main thread.
     */
    @Query("Select * from Language")
    fun getLangList(): List<LanguageEntity>

    /**
     * REPLACE makes a language whose id is already stored overwrite that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLangList(list: List<LanguageEntity>)

}
