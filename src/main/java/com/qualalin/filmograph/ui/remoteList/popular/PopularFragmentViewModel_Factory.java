/*
 * Produces PopularFragmentViewModel objects from a RemoteListRepo. get() asks the stored provider
 * for the repo on each call and passes it to newInstance, which constructs the view model. Callers
 * that already hold a repo can use newInstance directly, and create is a static shortcut to the
 * constructor.
 */
package com.qualalin.filmograph.ui.remoteList.popular;

import com.qualalin.filmograph.repo.RemoteListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PopularFragmentViewModel_Factory implements Factory<PopularFragmentViewModel> {
  private final Provider<RemoteListRepo> remoteListRepoProvider;

  public PopularFragmentViewModel_Factory(Provider<RemoteListRepo> remoteListRepoProvider) {
    this.remoteListRepoProvider = remoteListRepoProvider;
  }

  @Override
  public PopularFragmentViewModel get() {
    return newInstance(remoteListRepoProvider.get());
  }

  public static PopularFragmentViewModel_Factory create(
      Provider<RemoteListRepo> remoteListRepoProvider) {
    return new PopularFragmentViewModel_Factory(remoteListRepoProvider);
  }

  public static PopularFragmentViewModel newInstance(RemoteListRepo remoteListRepo) {
    return new PopularFragmentViewModel(remoteListRepo);
  }
}
