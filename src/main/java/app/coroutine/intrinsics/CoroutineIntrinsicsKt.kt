// The standard library's internal coroutine classes are used directly here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

/**
 * Creates a coroutine from this suspending function without interception; [completion] receives its result.
 */
public fun <T> (suspend () -> T).createCoroutineUnintercepted(
  completion: Continuation<T>
): Continuation<Unit> {
  // Debug probes may wrap completion here, and the returned continuation is the one every later
  // path reports to.
  val probed = probeCoroutineCreated(completion)
  // A compiled suspend lambda extends BaseContinuationImpl, so create builds a fresh state-machine
  // instance; any other function value needs a hand-written wrapper below.
  return if (this is BaseContinuationImpl)
    create(probed)
  else {
    val context = probed.context
    // An empty context gets RestrictedContinuationImpl, which accepts only that context; any other
    // context goes to ContinuationImpl so that the context is carried and can be intercepted.
    if (context === EmptyCoroutineContext)
      object : RestrictedContinuationImpl(probed as Continuation<Any?>) {
        private var label = 0

        // Works as a two-step state machine. A first resume with success moves label from 0 to 1
        // and calls the function with this wrapper as its continuation. If the function suspends,
        // it later resumes the wrapper with a value v, which moves label from 1 to 2 and returns v
        // to completion. A third resume hits the error.
        override fun invokeSuspend(result: Result<Any?>): Any? =
          when (label) {
            0 -> {
              label = 1
              // Rethrows if the coroutine was started with a failure, so the function never runs
              // in that case.
              result.getOrThrow()
              (this@createCoroutineUnintercepted as Function1<Continuation<T>, Any?>).invoke(this)
            }
            1 -> {
              label = 2
              result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
          }
      }
    else
      object : ContinuationImpl(probed as Continuation<Any?>, context) {
        private var label = 0

        /**
         * Uses the same states as the restricted variant, but this one carries the context so its
         * resumptions can go through an interceptor.
         */
        override fun invokeSuspend(result: Result<Any?>): Any? =
          when (label) {
            0 -> {
              label = 1
              result.getOrThrow()
              (this@createCoroutineUnintercepted as Function1<Continuation<T>, Any?>).invoke(this)
            }
            1 -> {
              label = 2
              result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
          }
      }
  }
}

/**
 * Creates a coroutine from this suspending function with [receiver] without interception; [completion] receives its result.
 */
public fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
  receiver: R,
  completion: Continuation<T>
): Continuation<Unit> {
  val probed = probeCoroutineCreated(completion)
  return if (this is BaseContinuationImpl)
    // Uses the same dispatch as the overload without a receiver, with receiver passed both to
    // create and as the function's first argument.
    create(receiver, probed)
  else {
    val context = probed.context
    if (context === EmptyCoroutineContext)
      object : RestrictedContinuationImpl(probed as Continuation<Any?>) {
        private var label = 0

        override fun invokeSuspend(result: Result<Any?>): Any? =
          when (label) {
            0 -> {
              label = 1
              result.getOrThrow()
              (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
            }
            1 -> {
              label = 2
              result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
          }
      }
    else
      object : ContinuationImpl(probed as Continuation<Any?>, context) {
        private var label = 0

        override fun invokeSuspend(result: Result<Any?>): Any? =
          when (label) {
            0 -> {
              label = 1
              result.getOrThrow()
              (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
            }
            1 -> {
              label = 2
              result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
          }
      }
  }
}

/**
 * Returns the intercepted form of a [ContinuationImpl], or this continuation otherwise.
 */
public fun <T> Continuation<T>.intercepted(): Continuation<T> {
  if (this !is ContinuationImpl) return this
  // Here intercepted() resolves to ContinuationImpl's own member, because members win over
  // extensions, so there is no recursion. If that member yields null, this continuation is used as
  // is.
  return (intercepted() as Continuation<T>?) ?: this
}
