/*
 * Checks LocalListRepoImpl's lists over a TmdbDatabase opened under its real name in the
 * Robolectric application. Movies and status flags are written through the DAOs on the IO
 * dispatcher. getLocalListMap then groups the flagged movies by list number, FileUtils turns that
 * map into CSV, and deleteSelectedList clears a list, which the test waits for by idling the main
 * looper.
 */
package com.qualalin.filmograph.repo

import android.os.Looper
import androidx.room.Room
import com.qualalin.filmograph.db.TmdbDatabase
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.db.entities.MovieStatusEntity
import com.qualalin.filmograph.model.movieDetailResponse.Credits
import com.qualalin.filmograph.model.movieDetailResponse.Crew
import com.qualalin.filmograph.model.movieDetailResponse.Genre
import com.qualalin.filmograph.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocalListRepoTest {
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TmdbDatabase::class.java, TmdbDatabase.NAME).build()
    private val repo = LocalListRepoImpl(db)

    @After
    fun close() = db.close()

    // Room refuses queries on the main thread, which is the Robolectric test thread.
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun flaggedMoviesFillTheLocalListsAndLeaveThemWhenRemoved() {
        val fightClub = MovieEntity(
            id = 550, title = "Fight Club", overview = "An insomniac, a soap maker", posterPath = "/fc.jpg",
            genres = listOf(Genre(18, "Drama")), voteAverage = 8.4,
            credits = Credits(crew = listOf(Crew(id = 7467, name = "David Fincher", job = "Director")))
        )
        io {
            db.movieDao().insertMovie(fightClub)
            db.movieDao().insertMovie(MovieEntity(id = 13, title = "Forrest Gump"))
            // Only Fight Club gets a status row, so Forrest Gump appears in no list.
            db.movieStatusDao().insert(MovieStatusEntity(550, isFavorite = true, isWatched = true))
        }

        val lists = repo.getLocalListMap()
        // Lists 1 and 3 hold Fight Club and list 2 is empty; removing list 1 later clears
        // isFavorite, which ties list 1 to that flag.
        assertEquals(listOf(fightClub), lists[1])
        assertEquals(emptyList<MovieEntity>(), lists[2])
        assertEquals(listOf(fightClub), lists[3])
        // directorName is derived from the crew member whose job is Director.
        assertEquals("David Fincher", lists.getValue(1)[0].directorName)
        val csv = FileUtils.cretaCsvFileForLocalList(lists).lines()
        assertEquals("title,overview,backdropPath,originalTitle,posterPath,type,id", csv[0])
        // The comma inside the overview is written as &#44; so it does not split the field; the
        // null backdrop and original title leave empty fields, and the row ends with a comma.
        assertEquals("Fight Club,An insomniac&#44; a soap maker,,,/fc.jpg,1,550,", csv[1])

        repo.deleteSelectedList(lists.getValue(1), 1)
        // The removal finishes asynchronously, so the loop idles the looper up to 300 times, 10 ms
        // apart, until list 1 is empty.
        for (attempt in 1..300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (repo.getLocalListMap()[1].isNullOrEmpty()) break
            Thread.sleep(10)
        }
        assertEquals(emptyList<MovieEntity>(), repo.getLocalListMap()[1])
        // List 3 keeps the film after list 1 is cleared, and the status row remains with only
        // isFavorite turned off.
        assertEquals(listOf(fightClub), repo.getLocalListMap()[3])
        assertTrue(io { db.movieStatusDao().getMovieStatus(550) }.isFavorite == false)
    }
}
