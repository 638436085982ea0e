/*
 * Stores the resumed result and re-enters awaitOrDefault with this object as the continuation, so
 * the suspended call picks up where it stopped.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.rx3.RxAwaitKt

class AwaitOrDefaultContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var savedValue: Any? = null
    var result: Any? = null
    var label: Int = 0


    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets only the sign bit; the lower bits of label keep their value.
        label = label or Int.MIN_VALUE
        return RxAwaitKt.awaitOrDefault(null, null, this)
    }
}
