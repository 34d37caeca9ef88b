/*
 * Abstract type combining AppConfigurer, RepositoryProvider and two Hilt entry points into one
 * component type.
 */
package app.core;

import app.module.RepositoryProvider;

public abstract class ViewComponentBase implements AppConfigurer, RepositoryProvider, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
