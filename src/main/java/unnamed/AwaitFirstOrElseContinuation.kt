/*
 * Holds the continuation state for a suspending awaitFirstOrElse call on a reactive Publisher;
 * each resumption stores the delivered outcome, sets the resumed flag in the label and calls
 * awaitFirstOrElse again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.reactive.awaitFirstOrElse
import org.reactivestreams.Publisher

class AwaitFirstOrElseContinuation(
  completion: Continuation<Any?>
) : ContinuationImpl(completion) {
  var fallback: Function0<Any?>? = null
  var result: Any? = null
  var label: Int = 0

  protected override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Flags the continuation as resumed before re-entering the suspending call.
    label = label or Int.MIN_VALUE
    val awaitFirstOrElse: suspend Publisher<Any?>.(() -> Any?) -> Any? = Publisher<Any?>::awaitFirstOrElse
    // The suspend reference is cast to its plain form, whose last parameter is the continuation,
    // so the value returned here is either the result or the suspension marker for the caller.
    return (awaitFirstOrElse as (Publisher<Any?>?, (() -> Any?)?, Continuation<Any?>) -> Any?)(null, null, this)
  }
}
