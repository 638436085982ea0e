/*
 * Wraps a suspending predicate so that each call returns the opposite result.
 */
package unnamed

fun negate(
    negation: suspend (Any?) -> Boolean,
): suspend (Any?) -> Boolean = { value -> !negation(value) }
