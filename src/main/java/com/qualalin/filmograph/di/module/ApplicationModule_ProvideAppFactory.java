/*
 * Adapts ApplicationModule.provideApp to Dagger's Factory interface: get() delegates to the static
 * provideApp, which calls the module and rejects a null result.
 */
package com.qualalin.filmograph.di.module;

import com.qualalin.filmograph.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppFactory implements Factory<App> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return provideApp(module);
  }

  public static ApplicationModule_ProvideAppFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppFactory(module);
  }

  /**
   * Static, so a caller holding a module needs no factory; a null from the module fails with the
   * given message.
   */
  public static App provideApp(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
