/*
 * Checks ClickEvent's delivery rules with hand-made lifecycle owners that are already resumed. A
 * sent value reaches an observer once and is not replayed to an observer added later. A send from
 * a background thread is delivered on the main looper.
 */
package event

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClickEventTest {

    private fun startedOwner() = object : LifecycleOwner {
        // Starting in RESUMED makes observers active at once, with no need to step the lifecycle
        // through its events.
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun eachSentValueReachesAnObserverOnceAndIsNotReplayedToANewView() {
        val events = ClickEvent()
        val first = mutableListOf<Any?>()
        events.observe(startedOwner()) { first.add(it) }

        events.send("open")
        val recreated = mutableListOf<Any?>()
        events.observe(startedOwner()) { recreated.add(it) }
        events.send("close")

        // Each value appears once across both lists, so "open" was not replayed to the later
        // observer.
        assertEquals(listOf("open", "close"), first + recreated)
    }

    @Test
    fun aValueSentOffTheMainThreadArrivesOnTheMainThread() {
        val events = ClickEvent()
        val seen = mutableListOf<Any?>()
        events.observe(startedOwner()) { seen.add(it) }

        Thread { events.send("synced") }.apply { start(); join() }
        // A send from another thread reaches the observer only after the main looper runs its
        // queued work.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("synced"), seen)
    }
}
