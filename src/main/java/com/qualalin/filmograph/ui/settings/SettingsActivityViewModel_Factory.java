/*
 * Creates SettingsActivityViewModel objects from five repositories: configuration, preferences,
 * local lists, movies and billing. The factory stores only the providers. get reads each provider
 * once per call and passes the results, in a fixed order, to newInstance, which calls the view
 * model constructor. Because lookup waits until get, building the factory resolves none of the
 * repositories, and create offers the same construction as the constructor through a static call.
 */
package com.qualalin.filmograph.ui.settings;

import com.qualalin.filmograph.repo.BillingRepo;
import com.qualalin.filmograph.repo.ConfigRepo;
import com.qualalin.filmograph.repo.LocalListRepo;
import com.qualalin.filmograph.repo.MovieRepo;
import com.qualalin.filmograph.repo.PrefRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsActivityViewModel_Factory implements Factory<SettingsActivityViewModel> {
  private final Provider<ConfigRepo> configRepoProvider;

  private final Provider<PrefRepo> prefRepoProvider;

  private final Provider<LocalListRepo> localListRepoProvider;

  private final Provider<MovieRepo> movieRepoProvider;

  private final Provider<BillingRepo> billingRepoProvider;

  public SettingsActivityViewModel_Factory(Provider<ConfigRepo> configRepoProvider,
      Provider<PrefRepo> prefRepoProvider, Provider<LocalListRepo> localListRepoProvider,
      Provider<MovieRepo> movieRepoProvider, Provider<BillingRepo> billingRepoProvider) {
    this.configRepoProvider = configRepoProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.localListRepoProvider = localListRepoProvider;
    this.movieRepoProvider = movieRepoProvider;
    this.billingRepoProvider = billingRepoProvider;
  }

  @Override
  public SettingsActivityViewModel get() {
    return newInstance(configRepoProvider.get(), prefRepoProvider.get(), localListRepoProvider.get(), movieRepoProvider.get(), billingRepoProvider.get());
  }

  public static SettingsActivityViewModel_Factory create(
      Provider<ConfigRepo> configRepoProvider, Provider<PrefRepo> prefRepoProvider,
      Provider<LocalListRepo> localListRepoProvider, Provider<MovieRepo> movieRepoProvider,
      Provider<BillingRepo> billingRepoProvider) {
    return new SettingsActivityViewModel_Factory(configRepoProvider, prefRepoProvider, localListRepoProvider, movieRepoProvider, billingRepoProvider);
  }

  /**
   * The five parameter types are all different, so putting the arguments in the wrong order fails
   * to compile instead of passing the wrong repository.
   */
  public static SettingsActivityViewModel newInstance(ConfigRepo configRepo, PrefRepo prefRepo,
      LocalListRepo localListRepo, MovieRepo movieRepo, BillingRepo billingRepo) {
    return new SettingsActivityViewModel(configRepo, prefRepo, localListRepo, movieRepo, billingRepo);
  }
}
