/*
 * Builds PersonDetailViewModel objects around a PersonRepo taken from the provider stored at
 * construction.
 */
package com.qualalin.filmograph.ui.personDetail;

import com.qualalin.filmograph.repo.PersonRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonDetailViewModel_Factory implements Factory<PersonDetailViewModel> {
  private final Provider<PersonRepo> personRepoProvider;

  public PersonDetailViewModel_Factory(Provider<PersonRepo> personRepoProvider) {
    this.personRepoProvider = personRepoProvider;
  }

  @Override
  public PersonDetailViewModel get() {
    // The repository is requested from the provider on every get, so each new view model receives
    // whatever the provider yields at that moment.
    return newInstance(personRepoProvider.get());
  }

  public static PersonDetailViewModel_Factory create(Provider<PersonRepo> personRepoProvider) {
    return new PersonDetailViewModel_Factory(personRepoProvider);
  }

  /**
   * Takes the repository directly and skips the provider, for callers that already hold a
   * PersonRepo.
   */
  public static PersonDetailViewModel newInstance(PersonRepo personRepo) {
    return new PersonDetailViewModel(personRepo);
  }
}
