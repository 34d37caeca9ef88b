/*
 * Keeps one timeout Runnable per token: schedule records it and hands it with timeoutMillis to
 * scheduler, cancel withdraws it and passes it back to scheduler.
 */
package app.work.scheduling

import androidx.work.impl.a0_2
import androidx.work.impl.n0_2
import java.util.concurrent.TimeUnit
import u1.r_2

internal class DelayedTaskScheduler @JvmOverloads constructor(
    private val scheduler: r_2,
    private val launcher: n0_2,
    private val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(90),
) {

    private val lock = Any()
    private val runnables = LinkedHashMap<a0_2, Runnable>()

    fun cancel(token: a0_2) {
        val runnable = synchronized(lock) {
            // Removed under lock, scheduler called outside it; unknown tokens are ignored.
            runnables.remove(token)
        }
        if (runnable != null) {
            scheduler.b(runnable)
        }
    }

    fun schedule(token: a0_2) {
        // Stops the work for this token with reason 3 once the timeout has passed.
        val runnable = Runnable {
            launcher.c(token, 3)
        }
        synchronized(lock) { runnables[token] = runnable }
        scheduler.a(timeoutMillis, runnable)
    }
}
