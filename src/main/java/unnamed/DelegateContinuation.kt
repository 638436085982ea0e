/*
 * Calls process on the handler with a null argument and returns its result.
 */
package unnamed

internal suspend fun DelegateContinuation(handler: Processor): Any? {
    return handler.process(null);
}
