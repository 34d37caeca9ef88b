package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.di.scope.ActivityScope;
import com.qualalin.filmograph.ui.photoViewer.PhotoViewerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that dagger.android uses to inject PhotoViewerActivity. Bindings marked
 * ActivityScope are shared only within one such injector.
 */
@dagger.Module(subcomponents = ActivityModule_ContributePhotoViewerActivity$app_release.PhotoViewerActivitySubcomponent.class)
public abstract class ActivityModule_ContributePhotoViewerActivity$app_release {
  private ActivityModule_ContributePhotoViewerActivity$app_release() {}

  @ActivityScope
  @Subcomponent
  public interface PhotoViewerActivitySubcomponent extends AndroidInjector<PhotoViewerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotoViewerActivity> {}
  }
}
