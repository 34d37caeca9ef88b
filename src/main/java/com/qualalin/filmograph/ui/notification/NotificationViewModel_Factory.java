/*
 * Builds NotificationViewModel objects from five providers: notification, person, movie and
 * custom-list repositories plus an Android Context. Nothing is fetched when the factory is
 * constructed or made through create. get reads every provider once per call and hands the values
 * to newInstance, which invokes the view model's constructor and can also be called directly with
 * ready-made dependencies.
 */
package com.qualalin.filmograph.ui.notification;

import android.content.Context;

import com.qualalin.filmograph.repo.CustomListRepo;
import com.qualalin.filmograph.repo.MovieRepo;
import com.qualalin.filmograph.repo.NotificationRepo;
import com.qualalin.filmograph.repo.PersonRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<PersonRepo> personRepoProvider;

  private final Provider<MovieRepo> movieRepoProvider;

  private final Provider<CustomListRepo> listRepoProvider;

  private final Provider<Context> contextProvider;

  public NotificationViewModel_Factory(Provider<NotificationRepo> notificationRepoProvider,
      Provider<PersonRepo> personRepoProvider, Provider<MovieRepo> movieRepoProvider,
      Provider<CustomListRepo> listRepoProvider, Provider<Context> contextProvider) {
    this.notificationRepoProvider = notificationRepoProvider;
    this.personRepoProvider = personRepoProvider;
    this.movieRepoProvider = movieRepoProvider;
    this.listRepoProvider = listRepoProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Because the providers are read on each call, each view model receives whatever Context and
   * repositories the providers return at that moment. The order must stay notification, person,
   * movie and list repository, then Context, to match the constructor.
   */
  @Override
  public NotificationViewModel get() {
    return newInstance(notificationRepoProvider.get(), personRepoProvider.get(), movieRepoProvider.get(), listRepoProvider.get(), contextProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationRepo> notificationRepoProvider, Provider<PersonRepo> personRepoProvider,
      Provider<MovieRepo> movieRepoProvider, Provider<CustomListRepo> listRepoProvider,
      Provider<Context> contextProvider) {
    return new NotificationViewModel_Factory(notificationRepoProvider, personRepoProvider, movieRepoProvider, listRepoProvider, contextProvider);
  }

  public static NotificationViewModel newInstance(NotificationRepo notificationRepo,
      PersonRepo personRepo, MovieRepo movieRepo, CustomListRepo listRepo, Context context) {
    return new NotificationViewModel(notificationRepo, personRepo, movieRepo, listRepo, context);
  }
}
