package app.core;

/**
 * Base type that only combines these injector interfaces and declares no members.
 */
public abstract class FragmentComponentBase implements app.activity.ActivityInjector, app.predicate.PredicateActivityInjector, app.screen.ScreenActivityInjector, app.video.VideoActivityInjector, me.a_2, qe.a_2.a_3, dagger.hilt.android.internal.managers.f_2.a_2, se.a_2 {
}
