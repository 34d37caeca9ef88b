/*
 * Assembles MovieRemoteDataSourceImpl for Dagger from three service providers: MovieService,
 * OmdbService and TraktService. The providers are stored by the constructor or by create. get()
 * resolves them in that order and passes them to newInstance, which calls the data source
 * constructor. All three are distinct types, so a reordered constructor signature would fail to
 * compile rather than silently swap services.
 */
package com.qualalin.filmograph.data.remote;

import com.qualalin.filmograph.api.MovieService;
import com.qualalin.filmograph.api.OmdbService;
import com.qualalin.filmograph.api.TraktService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieRemoteDataSourceImpl_Factory implements Factory<MovieRemoteDataSourceImpl> {
  private final Provider<MovieService> movieApiProvider;

  private final Provider<OmdbService> omdbApiProvider;

  private final Provider<TraktService> traktServiceProvider;

  public MovieRemoteDataSourceImpl_Factory(Provider<MovieService> movieApiProvider,
      Provider<OmdbService> omdbApiProvider, Provider<TraktService> traktServiceProvider) {
    this.movieApiProvider = movieApiProvider;
    this.omdbApiProvider = omdbApiProvider;
    this.traktServiceProvider = traktServiceProvider;
  }

  @Override
  public MovieRemoteDataSourceImpl get() {
    // Resolves all three providers on every call and returns a new data source each time.
    return newInstance(movieApiProvider.get(), omdbApiProvider.get(), traktServiceProvider.get());
  }

  public static MovieRemoteDataSourceImpl_Factory create(Provider<MovieService> movieApiProvider,
      Provider<OmdbService> omdbApiProvider, Provider<TraktService> traktServiceProvider) {
    return new MovieRemoteDataSourceImpl_Factory(movieApiProvider, omdbApiProvider, traktServiceProvider);
  }

  /**
   * Lets callers with ready service instances skip the providers; the argument order follows the
   * constructor.
   */
  public static MovieRemoteDataSourceImpl newInstance(MovieService movieApi, OmdbService omdbApi,
      TraktService traktService) {
    return new MovieRemoteDataSourceImpl(movieApi, omdbApi, traktService);
  }
}
