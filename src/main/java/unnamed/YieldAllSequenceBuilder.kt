package unnamed

import kotlin.sequences.Sequence
import kotlin.sequences.SequenceScope

/**
 * Yields the elements of [sequence], or those of the sequence made by [operation] when
 * [sequence] is empty.
 */
class YieldAllSequenceBuilder<T>(
    val sequence: Sequence<T>,
    val operation: () -> Sequence<T>
) {
    suspend fun SequenceScope<T>.yieldAllSequence() {
        // One iterator serves both the empty check and the yield, so sequence is iterated only
        // once.
        val iterator = sequence.iterator()
        if (iterator.hasNext()) {
            yieldAll(iterator)
        } else {
            yieldAll(operation())
        }
    }
}
