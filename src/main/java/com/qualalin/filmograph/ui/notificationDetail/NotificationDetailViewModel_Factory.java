/*
 * Supplies NotificationDetailViewModel objects that need no dependencies, so one shared factory
 * serves every caller while get builds a new view model on each call.
 */
package com.qualalin.filmograph.ui.notificationDetail;

import dagger.internal.Factory;

public final class NotificationDetailViewModel_Factory implements Factory<NotificationDetailViewModel> {
  private static final NotificationDetailViewModel_Factory INSTANCE = new NotificationDetailViewModel_Factory();

  @Override
  public NotificationDetailViewModel get() {
    return newInstance();
  }

  public static NotificationDetailViewModel_Factory create() {
    return INSTANCE;
  }

  public static NotificationDetailViewModel newInstance() {
    return new NotificationDetailViewModel();
  }
}
