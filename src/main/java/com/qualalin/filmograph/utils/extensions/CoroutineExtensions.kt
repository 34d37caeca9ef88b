package com.qualalin.filmograph.utils.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.async as asyncOn

/**
 * Starts a coroutine on the main thread, so callbacks made from its block reach the UI thread.
 */
fun launchAsync(block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineScope(Dispatchers.Main).launch(block = block)

/**
 * Runs the block (a database or file job) on the IO dispatcher as a child of this scope.
 */
fun <T> CoroutineScope.async(block: suspend CoroutineScope.() -> T): Deferred<T> =
    asyncOn(Dispatchers.IO, block = block)

/**
 * Runs the block on the IO dispatcher and returns its result; a failure is thrown to the caller.
 */
suspend fun <T> asyncAwait(block: suspend CoroutineScope.() -> T): T =
    withContext(Dispatchers.IO, block)
