package app.dao;

/**
 * Room DAO of the Genre table; GenreDao_Impl holds its statements. Nothing reads genres through it
 * yet.
 */
public interface GenreDao {
}
