/*
 * Holds the continuation state for a suspending call to the owner's execute; each resumption
 * records the outcome, sets the resumed flag in the label and calls execute again with this object
 * as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingSourceContinuation(
  val owner: SuspendingSource,
  completion: Continuation<Any?>
) : ContinuationImpl(completion) {
  var result: Any? = null
  var label: Int = 0

  protected override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Flags the continuation as resumed before re-entering the suspending call.
    label = label or Int.MIN_VALUE
    val call: suspend () -> Any? = owner::execute
    // Cast to its plain form, the call takes only the continuation and returns either the value or
    // the suspension marker.
    return (call as (Continuation<Any?>) -> Any?)(this)
  }
}
