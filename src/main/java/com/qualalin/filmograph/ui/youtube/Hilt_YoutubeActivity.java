package com.qualalin.filmograph.ui.youtube;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import youtubeinjection.YoutubeActivityInjector;

/**
 * Base for YoutubeActivity. Injection is triggered by a callback registered in the constructor,
 * not in onCreate.
 */
public abstract class Hilt_YoutubeActivity extends com.qualalin.filmograph.base.BaseActivity implements se.b_2 {
  private SavedStateHandleHolder savedStateHolder;

  /**
   * Volatile, so the double-checked lock in getComponentManager publishes a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_YoutubeActivity() {
    super();
    // The callback is handed over during construction, so it is in place before onCreate runs.
    registerContextListener();
  }

  @Override
  public final Object d() {
    return getComponentManager().d();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Lazily creates the component manager once, guarded by componentLock.
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory j() {
    return qe.a_2.a(this, super.j());
  }

  // Hands the creation extras to the saved-state holder when it asks for them.
  private void initSavedStateHandle() {
    // The holder is fetched only when the application implements se.b_2. Otherwise it stays null,
    // and onDestroy skips it.
    if (getApplication() instanceof se.b_2) {
      savedStateHolder = getComponentManager().b();
      if (savedStateHolder.b()) {
        savedStateHolder.c(k());
      }
    }
  }

  private void registerContextListener() {
    G(new c.b_2( ) {
      @Override
      public void a(Context context) {
        injectActivity();
      }
    });
  }

  // Runs the injection only once per instance.
  protected void injectActivity() {
    if (!injected) {
      // The flag is set before the injector runs, so repeated callbacks inject only once, even if
      // injection throws.
      injected = true;
      YoutubeActivityInjector injector = ((YoutubeActivityInjector) d());
      injector.injectYoutubeActivity((YoutubeActivity) se.d_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application check failed or onCreate never ran.
    if (savedStateHolder != null) {
      savedStateHolder.a();
    }
  }
}
