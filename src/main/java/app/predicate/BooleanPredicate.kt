/*
 * Wraps a () -> Boolean as a b_2.b_3, calling the function on every a() call rather than keeping a
 * result.
 */
package app.predicate

import kotlin.jvm.internal.FunctionAdapter

import w0.b_2

// Adapts a Boolean-returning function to the b_2.b_3 interface.
class BooleanPredicate(private val function: () -> Boolean) : b_2.b_3,
    FunctionAdapter {
    override fun a(): Boolean = function()
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean {
        // Wrappers around the same function delegate are equal and hash alike.
        return (other is b_2.b_3 &&
                other is FunctionAdapter) &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
