/*
 * Wraps one function in one of three behaviours picked by mode. Mode 0 calls it for side effects
 * and returns the input, mode 1 turns its Duration result into delay milliseconds, and any other
 * mode rebuilds a Throwable. The suppression lets this code call the library's internal
 * toDelayMillis.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.time.Duration

import kotlinx.coroutines.toDelayMillis

class MultiModeLambda(val mode: Int, val function: (Any?) -> Any?) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                function.invoke(p1)
                p1
            }
            1 -> {
                ((function.invoke(p1)) as Duration).toDelayMillis()
            }
            else -> {
                val p1Th = (p1) as Throwable
                runCatching {
                    val newP1Th = (function.invoke(p1Th)) as Throwable
                    // The rebuilt throwable is kept only if its message equals the original's
                    // message or toString(); otherwise, or if the call or cast throws, the result
                    // is null.
                    if ((newP1Th.message == p1Th.message) || (newP1Th.message == p1Th.toString())) newP1Th else null
                }.getOrNull()
            }
        }
    }

}
