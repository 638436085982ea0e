/*
 * Forwards a value only when its selected key is not equivalent, under spec, to the last forwarded
 * key; while previousKey still holds the NULL marker, any value passes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

class DistinctUntilChangedCollector(private val spec: DistinctUntilChangedSpec
, private val previousKey: Ref.ObjectRef<Any?>, private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val key: Any? = spec.keySelector(value)
        val previous: Any? = previousKey.element
        // A value whose key matches the previous key is dropped.
        if (previous !== NULL && spec.keyEquivalence(previous, key)) {
            return
        }
        // The key is stored before emitting, so a downstream failure still leaves it recorded as
        // the last key.
        previousKey.element = key
        downstream.emit(value)
    }
}
