/*
 * Returns a pseudo-random integer from 1000 to 9998 inclusive.
 */
package app.coroutine

import java.util.Random

inline fun Any.randomId(): Int {
    val random = Random()
    return 1000 + random.nextInt(9000 - 1)
}
