/*
 * Continuation that keeps the state of insertInternalSeparators across suspensions: the page,
 * transform, left and right item lists, previous item, index and size. On resumption it records
 * the result, sets the sign bit of label and calls the function again with null arguments and
 * itself, so the function takes its state from these fields instead of its parameters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.paging.TransformablePage
import androidx.paging.insertInternalSeparators
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SeparatorsContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    var page: TransformablePage<*>? = null

    var transform: Function3<*, *, *, *>? = null

    var leftItems: ArrayList<*>? = null

    var rightItems: ArrayList<*>? = null

    var previous: Any? = null

    var index = 0
    var size = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the suspending function, which resumes from the state kept in this continuation.
        return (TransformablePage<Any>::insertInternalSeparators as (Any?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
