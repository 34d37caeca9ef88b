package app.core;

import app.module.RepositoryProvider;

/**
 * Base type joining the configurer and repository provider interfaces, with no members.
 */
public abstract class ViewComponentBase implements AppConfigurer, RepositoryProvider, ne.a_2.a_3, dagger.hilt.android.internal.managers.b_2.b_3, se.a_2 {
}
