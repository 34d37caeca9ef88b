package app.util2

import kotlin.reflect.jvm.internal.calls.a_2

/** Size of the list returned by [a_2.a]. */
fun a_2.sizeOf(): Int {
    // Calls a() on every use; nothing is cached.
    return a().size
}
