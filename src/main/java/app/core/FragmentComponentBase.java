/*
 * Abstract type that bundles the activity-level Hilt component interfaces, several activity
 * injector interfaces and the fragment-builder and view-model entry points, and declares no
 * members.
 */
package app.core;

public abstract class FragmentComponentBase implements purchaseinjection.PurchaseInjector, app.predicate.MainActivityInjector, browserinjection.BrowserActivity_GeneratedInjector, youtubeinjection.YoutubeActivityInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
