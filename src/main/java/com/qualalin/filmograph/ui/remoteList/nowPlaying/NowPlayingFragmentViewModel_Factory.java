/*
 * Creates NowPlayingFragmentViewModel instances that wrap a RemoteListRepo. The repo Provider is
 * stored at construction and first read inside get(), which forwards the repo to newInstance.
 * Every get() therefore builds a new view model, though the repo can be the same object if its
 * binding is scoped.
 */
package com.qualalin.filmograph.ui.remoteList.nowPlaying;

import com.qualalin.filmograph.repo.RemoteListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NowPlayingFragmentViewModel_Factory implements Factory<NowPlayingFragmentViewModel> {
  private final Provider<RemoteListRepo> remoteListRepoProvider;

  public NowPlayingFragmentViewModel_Factory(Provider<RemoteListRepo> remoteListRepoProvider) {
    this.remoteListRepoProvider = remoteListRepoProvider;
  }

  @Override
  public NowPlayingFragmentViewModel get() {
    return newInstance(remoteListRepoProvider.get());
  }

  public static NowPlayingFragmentViewModel_Factory create(
      Provider<RemoteListRepo> remoteListRepoProvider) {
    return new NowPlayingFragmentViewModel_Factory(remoteListRepoProvider);
  }

  public static NowPlayingFragmentViewModel newInstance(RemoteListRepo remoteListRepo) {
    return new NowPlayingFragmentViewModel(remoteListRepo);
  }
}
