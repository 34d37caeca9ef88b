/*
 * Static helpers that each assign one dependency straight into a FilmographApp field: the
 * BillingViewModel injector, a Provider of ComponentProvider and the HiltWorkerFactory. They do
 * plain assignments without checks, so calling one again replaces the earlier value.
 */
package app.core;

import com.qualalin.filmograph.FilmographApp;

import androidx.hilt.work.HiltWorkerFactory;

import app.ads.BillingViewModel;
import ia.ComponentProvider;

import javax.inject.Provider;

public abstract class FilmographAppInjector {
  public static void injectInjector(FilmographApp instance, BillingViewModel injector) {
    instance.injector = injector;
  }

  public static void injectBindingComponentProvider(FilmographApp instance, Provider<ComponentProvider> bindingComponentProvider) {
    instance.bindingComponentProvider = bindingComponentProvider;
  }

  public static void injectWorkerFactory(FilmographApp instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
