/*
 * Iterates unsigned values from first to last by a signed step and stops exactly when last is
 * produced, so last must be reachable by the step.
 */
package unnamed

import java.util.NoSuchElementException

class IntProgressionIterator(first: UInt, last: UInt, step: Int): Iterator<UInt> {
  private var hasNext = if (step > 0) first <= last else first >= last
  private val last = last
  /**
   * A negative step wraps on conversion, so adding it subtracts: -1 becomes UInt.MAX_VALUE, and 5u
   * plus that gives 4u.
   */
  private val step = step.toUInt()
  private var next = if (this.hasNext) first else last

  override fun hasNext() = this.hasNext
  override fun next(): UInt {
    val i = next
    if (i != this.last) {
      val next = this.next
      this.next = (this.step + next)
    } else {
      if (!this.hasNext) {
        throw NoSuchElementException()
      }
      this.hasNext = false
    }
    return i
  }
}
