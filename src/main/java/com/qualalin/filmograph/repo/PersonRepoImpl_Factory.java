/*
 * Builds PersonRepoImpl from a remote person data source and the preference repo, resolving both
 * from their providers on each get call. Both are passed through newInstance to the constructor.
 * Nothing is cached, so repeated get calls return distinct repositories.
 */
package com.qualalin.filmograph.repo;

import com.qualalin.filmograph.data.remote.PersonRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonRepoImpl_Factory implements Factory<PersonRepoImpl> {
  private final Provider<PersonRemoteDataSource> personRemoteDataSourceProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  public PersonRepoImpl_Factory(Provider<PersonRemoteDataSource> personRemoteDataSourceProvider,
      Provider<PrefRepo> prefRepoProvider) {
    this.personRemoteDataSourceProvider = personRemoteDataSourceProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  @Override
  public PersonRepoImpl get() {
    // The remote source is fetched before the preference repo, and a provider that throws stops
    // construction before the repository exists.
    return newInstance(personRemoteDataSourceProvider.get(), prefRepoProvider.get());
  }

  public static PersonRepoImpl_Factory create(
      Provider<PersonRemoteDataSource> personRemoteDataSourceProvider,
      Provider<PrefRepo> prefRepoProvider) {
    return new PersonRepoImpl_Factory(personRemoteDataSourceProvider, prefRepoProvider);
  }

  public static PersonRepoImpl newInstance(PersonRemoteDataSource personRemoteDataSource,
      PrefRepo prefRepo) {
    return new PersonRepoImpl(personRemoteDataSource, prefRepo);
  }
}
