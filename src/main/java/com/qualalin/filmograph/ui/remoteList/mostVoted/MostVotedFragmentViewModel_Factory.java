/*
 * Supplies MostVotedFragmentViewModel instances built from a RemoteListRepo. create and the
 * constructor keep the Provider without reading it. get() fetches the repo only then and routes it
 * through newInstance, so each call makes a fresh view model.
 */
package com.qualalin.filmograph.ui.remoteList.mostVoted;

import com.qualalin.filmograph.repo.RemoteListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MostVotedFragmentViewModel_Factory implements Factory<MostVotedFragmentViewModel> {
  private final Provider<RemoteListRepo> remoteListRepoProvider;

  public MostVotedFragmentViewModel_Factory(Provider<RemoteListRepo> remoteListRepoProvider) {
    this.remoteListRepoProvider = remoteListRepoProvider;
  }

  @Override
  public MostVotedFragmentViewModel get() {
    return newInstance(remoteListRepoProvider.get());
  }

  public static MostVotedFragmentViewModel_Factory create(
      Provider<RemoteListRepo> remoteListRepoProvider) {
    return new MostVotedFragmentViewModel_Factory(remoteListRepoProvider);
  }

  // Builds the view model from a repo the caller already holds, without going through the
  // provider.
  public static MostVotedFragmentViewModel newInstance(RemoteListRepo remoteListRepo) {
    return new MostVotedFragmentViewModel(remoteListRepo);
  }
}
