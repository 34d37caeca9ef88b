/*
 * Declares abstract suspend persistence operations on BaseEntity and builds saveEntity on them,
 * which sends an entity to insert or update depending on whether its id shows it was stored
 * before.
 */
package app.dao

import com.qualalin.filmograph.db.entity.BaseEntity

abstract class EntityRepository {
    abstract suspend fun insert(item: BaseEntity): Long
    abstract suspend fun insertAll(items: List<BaseEntity>): List<Long>
    abstract suspend fun update(item: BaseEntity)
    abstract suspend fun remove(item: BaseEntity)
    abstract suspend fun removeAll(entities: List<BaseEntity>)

    suspend fun saveEntity(entity: BaseEntity): Long {
        // An id of 0 means the entity has not been stored yet.
        val isInserting = entity.id == 0L
        if (isInserting) {
            return insert(entity)
        } else {
            update(entity)
            // Update returns nothing, so the existing id is returned to match the id that insert
            // yields.
            return entity.id
        }
    }
}
