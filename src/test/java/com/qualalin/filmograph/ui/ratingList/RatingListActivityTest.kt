package com.qualalin.filmograph.ui.ratingList

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.qualalin.filmograph.R
import com.qualalin.filmograph.StandInRule
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.idleUntil
import com.qualalin.filmograph.oldGraph
import com.qualalin.filmograph.repo.RatingRepo
import com.qualalin.filmograph.ui.login.LoginActivity
import com.qualalin.filmograph.ui.login.signIn
import com.qualalin.filmograph.ui.main.tap
import com.qualalin.filmograph.ui.main.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** The signed-in TMDB user's rated films on RatingListActivity, opened from the home's drawer. */
@RunWith(RobolectricTestRunner::class)
class RatingListActivityTest {
    @get:Rule
    val standIn = StandInRule()

    private fun open() = Robolectric.buildActivity(RatingListActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), RatingListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get()

    /** Runs one of the old repositories' calls and gives its answer. */
    private fun <T : Any> answer(call: (BaseCallBack<T>) -> Unit): T {
        var result: T? = null
        call(object : BaseCallBack<T> {
            override fun onSuccess(data: T) { result = data }
            override fun onFail(message: String) = fail(message)
        })
        return idleUntil { result }
    }

    private val ratings get() = oldGraph<RatingRepo>("provideRatingRepoProvider")

    /** Rates the film as the movie screen does. */
    private fun rate(film: Int) = answer<Any> { ratings.setMovieRating(film, 8f, it) }

    private fun RatingListActivity.titles() = mBinding.rvRatingList.children.map { it.texts().first() }.toList()

    /** Pulls the list down from its top, as a finger does. */
    private fun SwipeRefreshLayout.pull() {
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, width / 2f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        (1..20).forEach { touch(MotionEvent.ACTION_MOVE, 10f + it * 40f) }
        touch(MotionEvent.ACTION_UP, 810f)
        assertTrue(isRefreshing)
        // The spinner's animation settles; Robolectric runs it without the end call the framework's drawing makes, which starts the refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ReflectionHelpers.callInstanceMethod<Any>(children.first { it !is RecyclerView }, "onAnimationEnd")
    }

    @Test
    fun theUsersRatedFilmsShowAndAPullBringsTheNewOnes() {
        signIn()
        rate(550)
        val rated = open()
        assertEquals(listOf("Fight Club"), idleUntil { rated.titles().takeIf { it.isNotEmpty() } })
        rate(578)
        rated.mBinding.srlRatedList.pull()
        // The newest rating first, as the list is sorted unless the user picks another order.
        assertEquals(listOf("Jaws", "Fight Club"), idleUntil { rated.titles().takeIf { it.size == 2 } })
        assertFalse(rated.mBinding.srlRatedList.isRefreshing)
        // Once the ratings are taken back, a pull empties the list.
        listOf(550, 578).forEach { film -> answer<Any> { ratings.removeMovieRating(film, it) } }
        rated.mBinding.srlRatedList.pull()
        idleUntil { rated.titles().takeIf { it.isEmpty() } }
        assertEquals(listOf(rated.getString(R.string.no_rated_movies)), (rated.mBinding.btnLogin.parent as View).texts())
        assertFalse(rated.mBinding.srlRatedList.isRefreshing)
    }

    @Test
    fun aSignedOutUserIsAskedToLogIn() {
        val rated = open()
        // No user: the list cannot be pulled, and the screen asks to log in.
        idleUntil { rated.mBinding.srlRatedList.takeIf { !it.isEnabled } }
        assertEquals(listOf(R.string.please_login, R.string.login).map { rated.getString(it) }, (rated.mBinding.btnLogin.parent as View).texts())
        rated.mBinding.btnLogin.tap()
        assertEquals(LoginActivity::class.java.name, shadowOf(rated).nextStartedActivity.component!!.className)
    }
}
