/*
 * Declares access to a stored user: a Flow, a read, insert and delete.
 */
package app.dao;

import com.qualalin.filmograph.db.entity.UserEntity;

import kotlinx.coroutines.flow.Flow;

public interface UserDao {
  Flow observe();

  UserEntity get();

  void insert(UserEntity userEntity);

  void delete();
}
