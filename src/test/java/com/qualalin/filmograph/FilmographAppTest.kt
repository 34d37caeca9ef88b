/*
 * Starts the application and the launcher activity under Robolectric and checks that both are
 * wired through the Hilt graph. The first test compares objects the application holds with the
 * ones its entry point and WorkManager configuration return. The second starts MainActivity from
 * the package's launch intent after setting up the Firebase init provider, then checks the
 * injected view model, the bottom tabs, the start destination, and that App's applicationComponent
 * delegate is still uninitialized.
 */
package com.qualalin.filmograph

import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.provider.FirebaseInitProvider
import com.qualalin.filmograph.ui.main.MainActivity
import app.module.RepositoryProvider
import dagger.hilt.EntryPoints
import ia.BindingComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FilmographAppTest {
    @Test
    fun applicationStartsThroughItsOwnGraph() {
        val app = RuntimeEnvironment.getApplication() as FilmographApp
        // One billing repository for the whole graph, and the binding adapters as the default.
        assertSame(app.injector, EntryPoints.get(app, RepositoryProvider::class.java).sessionRepository)
        assertTrue(DataBindingUtil.getDefaultComponent() is BindingComponent)
        // assertSame checks that WorkManager gets the very factory the application holds, not
        // merely an equal one.
        assertSame(app.workerFactory, app.workManagerConfiguration.workerFactory)
    }

    @Test
    fun launcherStartsThroughItsOwnGraphAndShowsItsTabs() {
        // Sets up FirebaseInitProvider under the manifest's authority before the activity starts,
        // as the manifest's provider would be.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.qualalin.filmograph.firebaseinitprovider")
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        // Injected by the program's own graph.
        assertNotNull(activity.viewModel)
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.menu
        // Titles are read in menu order, so the list also checks the order of the five tabs.
        assertEquals(listOf("Movies", "Shows", "Watchlist", "Watched", "Account"), (0 until tabs.size()).map { tabs.getItem(it).title.toString() })
        assertEquals(R.id.movies, activity.findNavController(R.id.nav).currentDestination!!.id)
        // The older version's graph waits for its first screen.
        val oldGraph = App::class.java.getDeclaredField("applicationComponent\$delegate").apply { isAccessible = true }.get(app) as Lazy<*>
        assertFalse(oldGraph.isInitialized())
    }
}
