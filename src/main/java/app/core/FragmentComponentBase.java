package app.core;

/**
 * Base type that only combines these injector interfaces and declares no members.
 */
public abstract class FragmentComponentBase implements app.activity.ActivityInjector, app.predicate.PredicateActivityInjector, app.screen.ScreenActivityInjector, app.video.VideoActivityInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
