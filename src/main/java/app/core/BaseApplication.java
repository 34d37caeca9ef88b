package app.core;

import android.app.Application;

import com.qualalin.filmograph.FilmographApp;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;

public abstract class BaseApplication extends Application implements se.b_2 {
  public BaseApplication() {
    super();
  }

  private final d_2 componentManager = new d_2(new e_2() {
    @Override
    public Object get() {
      // The factory builds the component graph with a module that holds this application.
      return DaggerFilmographComponents.builder().module(new re.a_2(BaseApplication.this)).build();
    }
  });

  public final d_2 componentManager() {
    return componentManager;
  }

  protected void injectIfNeeded() {
    // The flag makes repeated calls a no-op, so configure runs at most once per instance.
    if (!injected) {
      injected = true;
      ((AppConfigurer) d())
          .configure((FilmographApp) se.d_2.a(this));
    }
  }

  private boolean injected = false;

  @Override
  public final Object d() {
    return componentManager().d();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so the members are set before the rest of startup.
    injectIfNeeded();
    super.onCreate();
  }
}
