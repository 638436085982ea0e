@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

/**
 * [FlowCollector] that accumulates data using the provided [accumulator] by applying
 * [operation] on an accumulator ref and the value emitted.
 */
class AccumulatingCollector<T>(
    val accumulator: Ref.ObjectRef<Any?>,
    val operation: suspend (accumulator: T, value: T) -> T
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // NULL marks an empty accumulator, so the first value is stored as is; an emitted null
        // stays distinct and later goes through operation.
        accumulator.element = if (accumulator.element == NULL) {
            value
        } else {
            operation(accumulator.element as T, value)
        }
    }
}
