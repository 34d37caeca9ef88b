/*
 * Starts coroutines in GlobalScope, so no caller's scope cancels them, running each block on the
 * Default or IO dispatcher.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

// ベースのCoroutineScopeとしてGlobalScopeを使う

suspend fun <T> runInScope(block: suspend CoroutineScope.() -> T) = GlobalScope.async {
    // Returns the Deferred without awaiting it, so callers must await it to get the block's
    // result.
    block()
}

fun launchInBackground(block: suspend CoroutineScope.() -> Unit) = GlobalScope.launch(Dispatchers.Default) {
    block()
}

fun launchInIo(block: suspend CoroutineScope.() -> Unit) = GlobalScope.launch(Dispatchers.IO) {
    block()
}

/**
 * Uses the same dispatcher as launchInBackground, so both behave the same.
 */
fun launchInDefault(block: suspend CoroutineScope.() -> Unit) = GlobalScope.launch(Dispatchers.Default) {
    block()
}
