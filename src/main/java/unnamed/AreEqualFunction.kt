/*
 * A shared equality predicate that compares two nullable values with ==, so two nulls count as
 * equal.
 */
package unnamed

object AreEqualFunction : Function2<Any?, Any?, Boolean> {
  override operator fun invoke(p1: Any?, p2: Any?): Boolean = p1 == p2
}
