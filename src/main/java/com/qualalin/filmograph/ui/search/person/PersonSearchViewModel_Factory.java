/*
 * Creates PersonSearchViewModel objects, each built around the SearchRepo that the stored provider
 * returns.
 */
package com.qualalin.filmograph.ui.search.person;

import com.qualalin.filmograph.repo.SearchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonSearchViewModel_Factory implements Factory<PersonSearchViewModel> {
  private final Provider<SearchRepo> searchRepoProvider;

  public PersonSearchViewModel_Factory(Provider<SearchRepo> searchRepoProvider) {
    this.searchRepoProvider = searchRepoProvider;
  }

  @Override
  public PersonSearchViewModel get() {
    return newInstance(searchRepoProvider.get());
  }

  public static PersonSearchViewModel_Factory create(Provider<SearchRepo> searchRepoProvider) {
    return new PersonSearchViewModel_Factory(searchRepoProvider);
  }

  public static PersonSearchViewModel newInstance(SearchRepo searchRepo) {
    return new PersonSearchViewModel(searchRepo);
  }
}
