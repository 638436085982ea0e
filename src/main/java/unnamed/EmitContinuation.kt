@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [SuspendingFlowCollector.emit]; [label] keeps the resume state and
 * [result] the raw value the coroutine was resumed with.
 */
class EmitContinuation(
    @JvmField val collector: SuspendingFlowCollector,
    completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var label: Int = 0
    @JvmField
    var result: Any? = null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Store the unboxed value, which is either the result itself or a failure marker.
        this.result = result.value
        // The sign bit flags a resumed call, and the lower bits of label keep the resume state.
        label = label or Integer.MIN_VALUE
        return collector.emit(null, this)
    }
}
