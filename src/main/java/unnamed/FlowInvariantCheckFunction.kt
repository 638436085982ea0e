/*
 * Works as a fold step over an emission's coroutine context that checks it against the
 * SafeCollector's collect context. It counts matching elements and stops with an error if the
 * emitting Job is not a child of the collector's Job. A mismatch on any other key drives the count
 * to Int.MIN_VALUE, so the caller can tell that the contexts differ from the final count.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.transitiveCoroutineParent

class FlowInvariantCheckFunction constructor(
  val collector: SafeCollector<*>
) : Function2<Int, Element, Int> {
  override operator fun invoke(emissions: Int, element: Element): Int {
    val key: Key<*> = element.key
    val collectElement: Element? = collector.collectContext[key]
    // Jobs are not compared by identity, because each emission may run in a child Job; only the
    // nearest parent reached from it, with collectorJob as the target, has to be collectorJob.
    if (key === Job.Key) {
      val collectorJob: Job? = collectElement as Job?
      val emissionParentJob: Job? = (element as Job).transitiveCoroutineParent(collectorJob)
      // A different parent means the value was emitted from another coroutine, which the flow
      // collector does not allow.
      if (emissionParentJob !== collectorJob) {
        error(
          ("Flow invariant is violated:\n" +
              "\t\tEmission from another coroutine is detected.\n" +
              "\t\tChild of " + emissionParentJob + ", expected child of " + collectorJob +
              ".\n" +
              "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
              "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
        )
      }
      // With no Job in the collect context the count is unchanged, so for example 2 stays 2, while
      // a matching Job turns 2 into 3.
      return if (collectorJob == null) emissions else emissions + 1
    }
    // Any non-Job element that is not the same instance as in the collect context yields
    // Int.MIN_VALUE, and later steps add to that large negative number.
    return if (element !== collectElement) Int.MIN_VALUE else emissions + 1
  }
}
