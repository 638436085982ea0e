/*
 * Suspending predicate that ignores its argument and always returns true.
 */
package unnamed

val boxMethod: suspend (Any?) -> Boolean = { true }
