/*
 * Gives the application its Hilt component and performs its own field injection. An
 * ApplicationComponentManager is created with each instance and holds a supplier that builds
 * DaggerFilmographComponents around an ApplicationContextModule for this application.
 * injectIfNeeded casts the generated component to AppConfigurer and passes this object to
 * configure, at most once per instance. Both customInject and onCreate route through it.
 */
package app.core;

import com.qualalin.filmograph.App;

import com.qualalin.filmograph.FilmographApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.migration.HasCustomInject;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseApplication extends App implements GeneratedComponentManagerHolder, HasCustomInject {
  public BaseApplication() {
    super();
  }

  /**
   * The supplier only describes how to build the component; the manager calls it when
   * generatedComponent is requested.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerFilmographComponents.builder().module(new ApplicationContextModule(BaseApplication.this)).build();
    }
  });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  protected void injectIfNeeded() {
    // The flag is set before configure runs, so a call back into injectIfNeeded during configure
    // does not inject a second time.
    if (!injected) {
      injected = true;
      ((AppConfigurer) generatedComponent())
          .configure((FilmographApp) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void customInject() {
    injectIfNeeded();
  }

  @Override
  public void onCreate() {
    // Injection happens before super.onCreate so the parent's startup code already sees the
    // injected fields.
    injectIfNeeded();
    super.onCreate();
  }
}
