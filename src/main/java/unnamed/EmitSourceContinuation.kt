/*
 * Holds the continuation state for a suspending call to the owner's emit; on resumption it stores
 * the result, sets the resumed flag in the label and calls emit again with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitSourceContinuation(
  val owner: EmitSource,
  completion: Continuation<Any?>
) : ContinuationImpl(completion) {
  var result: Any? = null
  var label: Int = 0

  protected override fun invokeSuspend(result: Result<Any?>): Any? {
    // Stores the unwrapped value of the Result, not the Result wrapper itself.
    this.result = result.value
    // Flags the continuation as resumed before re-entering the suspending call.
    label = label or Int.MIN_VALUE
    val emitter: suspend (Any?) -> Any? = owner::emit
    // The cast form takes the argument and then the continuation, so the return is either the
    // value or the suspension marker.
    return (emitter as (Any?, Continuation<Any?>) -> Any?)(null, this)
  }
}
