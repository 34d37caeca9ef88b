/*
 * Abstract type joining the two service injector interfaces as one Hilt component.
 */
package app.core;

public abstract class ServiceComponentBase implements app.service.ServiceInjector, app.service.BackgroundServiceInjector, dagger.hilt.internal.GeneratedComponent {
}
