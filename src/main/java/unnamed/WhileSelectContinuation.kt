/*
 * Continuation that keeps whileSelect's block and label across suspensions; on resumption it
 * stores the result, sets the sign bit of label and calls whileSelect again with a null block and
 * itself, so the call resumes from this stored state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.selects.whileSelect

internal class WhileSelectContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var block: Function1<*, *>? = null

    var result: Any? = null
    var label = 0

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the suspending function, which resumes from the state kept in this continuation.
        return (::whileSelect as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
