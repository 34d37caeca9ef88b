@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.channels

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the channel of this producer is closed, then runs [block].
 * [block] also runs when the wait is cancelled or fails.
 */
@ExperimentalCoroutinesApi
public suspend fun <E> ProducerScope<E>.awaitClose2(block: () -> Unit) {
    // Only the producer coroutine itself may wait here. A child coroutine has its own Job, so it
    // would wait on the wrong scope.
    check(kotlin.coroutines.coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        // Runs after a normal close and also after cancellation or failure, so cleanup is never
        // skipped.
        block.invoke()
    }

}

/**
 * Launches a new coroutine that sends values to a new channel and returns
 * that coroutine as a [ReceiveChannel].
 *
 * @param context additional to [CoroutineScope.coroutineContext] context of the coroutine.
 * @param capacity capacity of the channel's buffer (no buffer by default).
 * @param block the coroutine code which is invoked in the context of a [ProducerScope].
 */
@ExperimentalCoroutinesApi
public fun <E> CoroutineScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.RENDEZVOUS,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> = produceWith(
    context = context,
    capacity = capacity,
    overflow = BufferOverflow.SUSPEND,
    start = CoroutineStart.DEFAULT,
    onCompletion = null,
    block = block,
)

@ExperimentalCoroutinesApi
internal fun <E> CoroutineScope.produceWith(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.RENDEZVOUS,
    overflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: ((cause: Throwable?) -> Unit)? = null,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    // No undelivered-element handler is set, so items dropped on close or overflow are discarded
    // without notice.
    val channel = Channel<E>(capacity, onBufferOverflow = overflow, onUndeliveredElement = null)
    val newContext = newCoroutineContext(context)
    // The coroutine is both the producer scope and the returned receive channel.
    val coroutine = ProducerCoroutine(newContext, channel)
    if (onCompletion != null) {
        // Registered before start, so a completion that happens at once is still reported.
        coroutine.invokeOnCompletion(handler = onCompletion)
    }
    // The coroutine is passed as the receiver, so block runs with it as its ProducerScope.
    coroutine.start(start, coroutine, block)
    return coroutine
}
