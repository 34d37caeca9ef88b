/*
 * A Room DAO that reads the whole Country table and bulk-inserts country rows.
 */
package com.qualalin.filmograph.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.qualalin.filmograph.db.entities.CountryEntity

@Dao
interface CountryDao {

    /**
     * Returns a plain List, not LiveData, so Room requires the call to run off the main thread.
     */
    @Query("Select * from Country")
    fun getCountryList(): List<CountryEntity>

    /**
     * REPLACE makes a country whose id is already stored overwrite that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCountryList(list: List<CountryEntity>)

}
