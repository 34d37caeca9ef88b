package com.qualalin.filmograph

import androidx.databinding.DataBindingUtil
import app.module.RepositoryProvider
import dagger.hilt.EntryPoints
import ia.BindingComponent
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
        assertSame(app.workerFactory, app.workManagerConfiguration.workerFactory)
    }
}
