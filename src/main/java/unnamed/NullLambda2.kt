/*
 * Holds one shared no-argument lambda that always returns null.
 */
package unnamed

object NullLambda2 {
  val NULL_LAMBDA: () -> Unit? = { null }
}
