package app.core;

/**
 * Base type that only combines these interfaces and declares no members.
 */
public abstract class ActivityComponentBase implements me.b_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.b_2.d_2, se.a_2 {
}
