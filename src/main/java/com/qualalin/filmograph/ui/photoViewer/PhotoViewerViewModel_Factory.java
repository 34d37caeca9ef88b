/*
 * Creates PhotoViewerViewModel objects without dependencies; one shared factory serves every
 * request, while get constructs a new view model each call.
 */
package com.qualalin.filmograph.ui.photoViewer;

import dagger.internal.Factory;

public final class PhotoViewerViewModel_Factory implements Factory<PhotoViewerViewModel> {
  private static final PhotoViewerViewModel_Factory INSTANCE = new PhotoViewerViewModel_Factory();

  @Override
  public PhotoViewerViewModel get() {
    return newInstance();
  }

  public static PhotoViewerViewModel_Factory create() {
    return INSTANCE;
  }

  public static PhotoViewerViewModel newInstance() {
    return new PhotoViewerViewModel();
  }
}
