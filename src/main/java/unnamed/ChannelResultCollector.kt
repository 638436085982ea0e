/*
 * Handles one channel result against a pending last value. Success stores the value. Failure with
 * a cause rethrows that cause. A normal close emits the pending value, unwrapping the NULL
 * sentinel to null, and then sets DONE.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.flow.internal.NULL

internal suspend fun ChannelResultCollector(result: ChannelResult<Any?>, lastValue: Ref.ObjectRef<Any?>, collector: FlowCollector<Any?>) {
    val failed = result.isFailure
    if (!failed) {
        lastValue.element = result.getOrNull()
    }
    if (failed) {
        val exception: Throwable? = result.exceptionOrNull()
        if (exception != null) {
            throw exception;
        }
        // Channel closed normally: emit the pending value, if any, then mark as done
        val element = lastValue.element
        // If nothing is pending, nothing is emitted. For example, a pending NULL sentinel emits
        // null.
        if (element != null) {
            collector.emit(if (element === NULL) null else element)
        }
        lastValue.element = DONE
    }
}
