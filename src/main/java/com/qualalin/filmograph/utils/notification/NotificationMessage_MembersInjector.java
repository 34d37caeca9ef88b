package com.qualalin.filmograph.utils.notification;

import com.qualalin.filmograph.repo.NotificationRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills NotificationMessage's one injected field. The provider is read once per injectMembers
 * call, so whether the service gets a shared or a fresh repository depends on the provider.
 */
public final class NotificationMessage_MembersInjector implements MembersInjector<NotificationMessage> {
  private final Provider<NotificationRepo> notificationRepoProvider;

  public NotificationMessage_MembersInjector(Provider<NotificationRepo> notificationRepoProvider) {
    this.notificationRepoProvider = notificationRepoProvider;
  }

  public static MembersInjector<NotificationMessage> create(
      Provider<NotificationRepo> notificationRepoProvider) {
    return new NotificationMessage_MembersInjector(notificationRepoProvider);
  }

  @Override
  public void injectMembers(NotificationMessage instance) {
    injectNotificationRepo(instance, notificationRepoProvider.get());
  }

  public static void injectNotificationRepo(NotificationMessage instance,
      NotificationRepo notificationRepo) {
    instance.notificationRepo = notificationRepo;
  }
}
