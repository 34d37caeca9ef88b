/*
 * Builds UpcomingFragmentViewModel instances around a RemoteListRepo. The Provider held from
 * construction is read on every get(), and the repo it returns goes to newInstance. Two calls
 * therefore give two distinct view models, which may still share one repo if its binding is
 * scoped.
 */
package com.qualalin.filmograph.ui.remoteList.upcoming;

import com.qualalin.filmograph.repo.RemoteListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpcomingFragmentViewModel_Factory implements Factory<UpcomingFragmentViewModel> {
  private final Provider<RemoteListRepo> remoteListRepoProvider;

  public UpcomingFragmentViewModel_Factory(Provider<RemoteListRepo> remoteListRepoProvider) {
    this.remoteListRepoProvider = remoteListRepoProvider;
  }

  @Override
  public UpcomingFragmentViewModel get() {
    return newInstance(remoteListRepoProvider.get());
  }

  public static UpcomingFragmentViewModel_Factory create(
      Provider<RemoteListRepo> remoteListRepoProvider) {
    return new UpcomingFragmentViewModel_Factory(remoteListRepoProvider);
  }

  public static UpcomingFragmentViewModel newInstance(RemoteListRepo remoteListRepo) {
    return new UpcomingFragmentViewModel(remoteListRepo);
  }
}
