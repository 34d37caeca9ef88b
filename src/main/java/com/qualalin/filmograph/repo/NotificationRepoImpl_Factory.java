/*
 * Creates NotificationRepoImpl from a NotificationDao obtained through its provider when get is
 * called. create and the constructor only store that provider, and newInstance builds the
 * repository directly. Every get therefore returns a fresh object wrapping whatever DAO the
 * provider yields.
 */
package com.qualalin.filmograph.repo;

import com.qualalin.filmograph.db.dao.NotificationDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepoImpl_Factory implements Factory<NotificationRepoImpl> {
  private final Provider<NotificationDao> notificationDaoProvider;

  public NotificationRepoImpl_Factory(Provider<NotificationDao> notificationDaoProvider) {
    this.notificationDaoProvider = notificationDaoProvider;
  }

  @Override
  public NotificationRepoImpl get() {
    return newInstance(notificationDaoProvider.get());
  }

  public static NotificationRepoImpl_Factory create(
      Provider<NotificationDao> notificationDaoProvider) {
    return new NotificationRepoImpl_Factory(notificationDaoProvider);
  }

  public static NotificationRepoImpl newInstance(NotificationDao notificationDao) {
    return new NotificationRepoImpl(notificationDao);
  }
}
