package com.qualalin.filmograph

import androidx.databinding.DataBindingUtil
import androidx.work.Configuration
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import ia.BindingComponent
import ia.ComponentProvider
import javax.inject.Inject
import app.ads.BillingViewModel
import ke.Components
import o0.WorkerFactory
import app.analytics.events.FirebaseTracker
import v9.AppInjector
import app.core.BaseApplication
import we.BindingComponentProvider

class FilmographApp : BaseApplication(), Configuration.Provider {

    @Inject lateinit var bindingComponentProvider: BindingComponentProvider

    @Inject lateinit var injector: BillingViewModel

    @Inject lateinit var workerFactory: WorkerFactory

    override fun onCreate() {
        super.onCreate()
        // Must run before the @Inject fields are read; reading a lateinit field earlier throws
        // UninitializedPropertyAccessException.
        AppInjector.inject(this)
        val bindingComponent =
            Components.get(
                (bindingComponentProvider.get() as ComponentProvider).build(), BindingComponent::class.java
            ) as BindingComponent
        // Becomes the default for every data-binding layout inflated afterwards, so it must be set
        // before any binding is created.
        DataBindingUtil.setDefaultComponent(bindingComponent)
        initAnalytics()

        MobileAds.a(this) {}
    }

    /**
     * WorkManager reads this when it initializes, so workerFactory has to be injected by then.
     */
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
