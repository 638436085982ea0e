/*
 * Sequence builder body for a running reduce: it yields the first element, then each accumulated
 * result, so 1, 2, 3 with addition gives 1, 3, 6.
 */
package unnamed

class RunningReduceBuilder<T>(
    private val sequence: Sequence<T>,
    private val operation: (T, T) -> T,
) : suspend (SequenceScope<T>) -> Unit {

    @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
    override suspend fun invoke(scope: SequenceScope<T>) {
        val iterator = sequence.iterator()
        // An empty source yields nothing, because there is no seed.
        if (!iterator.hasNext()) {
            return
        }
        var accumulator = iterator.next()
        scope.yield(accumulator)
        while (iterator.hasNext()) {
            accumulator = operation(accumulator, iterator.next())
            scope.yield(accumulator)
        }
    }
}
