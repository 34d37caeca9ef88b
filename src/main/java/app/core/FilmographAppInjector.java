package app.core;

import com.qualalin.filmograph.FilmographApp;

import app.ads.BillingViewModel;

/**
 * Each method assigns one field directly with no null check, so passing null clears it.
 */
public abstract class FilmographAppInjector {
  public static void injectInjector(FilmographApp instance, BillingViewModel injector) {
    instance.injector = injector;
  }

  public static void injectBindingComponentProvider(FilmographApp instance, we.a_2 bindingComponentProvider) {
    instance.bindingComponentProvider = bindingComponentProvider;
  }

  public static void injectWorkerFactory(FilmographApp instance, o0.a_2 workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
