/*
 * Startup wiring: injects the fields, builds a component from the injected provider and installs
 * it as the default data binding component, then starts analytics and mobile ads; WorkManager gets
 * a configuration built around the injected worker factory.
 */
package com.qualalin.filmograph

import androidx.databinding.DataBindingUtil
import androidx.work.Configuration
import com.google.android.gms.ads.MobileAds
import androidx.hilt.work.HiltWorkerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.EntryPoints
import dagger.hilt.android.migration.CustomInjection
import ia.BindingComponent
import ia.ComponentProvider
import javax.inject.Inject
import javax.inject.Provider
import app.ads.BillingViewModel
import app.analytics.events.FirebaseTracker
import app.core.BaseApplication

class FilmographApp : BaseApplication(), Configuration.Provider {

    @Inject lateinit var bindingComponentProvider: Provider<ComponentProvider>

    @Inject lateinit var injector: BillingViewModel

    @Inject lateinit var workerFactory: HiltWorkerFactory

    override fun onCreate() {
        super.onCreate()
        // Must run before any injected field is read, since reading a lateinit field earlier
        // throws UninitializedPropertyAccessException.
        CustomInjection.inject(this)
        val bindingComponent =
            EntryPoints.get(
                (bindingComponentProvider.get() as ComponentProvider).build(), BindingComponent::class.java
            ) as BindingComponent
        DataBindingUtil.setDefaultComponent(bindingComponent)
        initAnalytics()

        // The empty callback ignores the initialization status.
        MobileAds.initialize(this) {}
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    private fun initAnalytics() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(
            applicationContext
        )
        FirebaseTracker.initialize(firebaseAnalytics)
    }
}
