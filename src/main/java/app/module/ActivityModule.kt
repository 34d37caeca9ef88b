/*
 * Supplies an ActivityBridge built around whatever Activity the injecting component provides.
 */
package app.module

import android.app.Activity
import app.config.ActivityBridge
import dagger.Module
import dagger.Provides

@Module
object ActivityModule {
    @Provides
    fun provideActivityBridge(activity: Activity): ActivityBridge {
        return ActivityBridge(activity)
    }
}
