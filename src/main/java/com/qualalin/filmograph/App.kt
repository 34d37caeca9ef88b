package com.qualalin.filmograph

import android.app.Application
import android.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.qualalin.filmograph.di.component.ApplicationComponent
import com.qualalin.filmograph.di.component.DaggerApplicationComponent
import com.qualalin.filmograph.di.module.ApplicationModule
import com.qualalin.filmograph.repo.BillingRepo
import com.qualalin.filmograph.repo.PrefRepo
import com.squareup.picasso.Picasso
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * The older version's application, parent of the program's BaseApplication. Its graph is built,
 * and its fields injected, the first time one of its screens asks for the injector, so the
 * program's own start builds nothing of it.
 */
open class App : Application(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var pref: PrefRepo

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var billingRepo: BillingRepo

    /**
     * Drawer moves made in the free version.
     */
    var adCount = 0

    /**
     * The older version's graph, one for the process: its screens and its messaging service share
     * its database and repositories.
     */
    val applicationComponent: ApplicationComponent by lazy {
        DaggerApplicationComponent.builder().applicationModule(ApplicationModule(this)).build()
    }

    private var injected = false

    override fun androidInjector(): AndroidInjector<Any> {
        if (!injected) {
            injected = true
            app = this
            applicationComponent.inject(this)
            Picasso.setSingletonInstance(picasso)
        }
        return androidInjector
    }

    fun updateAdCount() {
        if (!billingRepo.isPurchaseProduct()) adCount++
    }

    /**
     * Gives the application the theme chosen in the settings, as BaseActivity gives it to a screen.
     */
    fun changeTheme() {
        val theme = PreferenceManager.getDefaultSharedPreferences(this)
            .getString(getString(R.string.pref_theme), getString(R.string.green_land))
        setTheme(
            when (theme) {
                getString(R.string.dark_theme) -> R.style.AppTheme_Dark
                getString(R.string.blue_dream) -> R.style.BlueDream
                getString(R.string.dark_world) -> R.style.DarkWorld
                getString(R.string.gray_cloud) -> R.style.GrayCloud
                getString(R.string.red_line) -> R.style.RedLine
                getString(R.string.sweet_dream) -> R.style.SweetDream
                else -> R.style.GreenLand
            }
        )
    }

    companion object {
        private lateinit var app: App

        val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(app) }
    }
}
