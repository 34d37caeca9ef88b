/*
 * Abstract type joining Hilt's view-model component and its view-model factory entry point.
 */
package app.core;

public abstract class ViewWithFragmentComponentBase implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
