/*
 * Creates GenresViewModel instances for Dagger from a single genre repository provider.
 */
package com.qualalin.filmograph.ui.remoteList.genres;

import com.qualalin.filmograph.repo.GenreRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenresViewModel_Factory implements Factory<GenresViewModel> {
  private final Provider<GenreRepo> genresRepoProvider;

  public GenresViewModel_Factory(Provider<GenreRepo> genresRepoProvider) {
    this.genresRepoProvider = genresRepoProvider;
  }

  public static GenresViewModel_Factory create(Provider<GenreRepo> genresRepoProvider) {
    return new GenresViewModel_Factory(genresRepoProvider);
  }

  public static GenresViewModel newInstance(GenreRepo genresRepo) {
    return new GenresViewModel(genresRepo);
  }

  @Override
  public GenresViewModel get() {
    return newInstance(genresRepoProvider.get());
  }
}
