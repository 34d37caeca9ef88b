package app.dao

import com.qualalin.filmograph.db.entity.FilmEntity

/**
 * Writes of the film table. Room's FilmDao_Impl supplies the three writes.
 */
abstract class FilmDao {
    abstract suspend fun insert(filmEntity: FilmEntity): Long

    abstract suspend fun insertAll(entities: List<FilmEntity>)

    abstract suspend fun update(filmEntity: FilmEntity)

    /**
     * Inserts a film not stored yet (id 0) and updates a stored one, as EntityRepository.saveEntity
     * does; either way the film's stored id is returned.
     */
    suspend fun saveEntity(entity: FilmEntity): Long {
        if (entity.id == 0L) {
            return insert(entity)
        }
        update(entity)
        return entity.id
    }
}
