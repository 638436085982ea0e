/*
 * Holds the continuation state for a suspending awaitSingle call on an RxJava MaybeSource; on
 * resumption it saves the outcome, sets the high bit of the label and re-enters awaitSingle with
 * itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "DEPRECATION")

package unnamed

import io.reactivex.rxjava3.core.MaybeSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.rx3.awaitSingle

class AwaitSingleContinuation(
  completion: Continuation<Any?>
) : ContinuationImpl(completion) {
  var result: Any? = null
  var label: Int = 0

  protected override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Flags the continuation as resumed before re-entering the suspending call.
    label = label or Int.MIN_VALUE
    // Bound with the MaybeSource receiver so the reference can be cast below to the plain form
    // that takes the receiver and then the continuation.
    val awaitSingle: suspend MaybeSource<Any>.() -> Any? = MaybeSource<Any>::awaitSingle
    return (awaitSingle as (MaybeSource<Any>?, Continuation<Any?>) -> Any?)(null, this)
  }
}
