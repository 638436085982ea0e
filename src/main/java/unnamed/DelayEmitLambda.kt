/*
 * Suspends the collecting coroutine for delayMillis milliseconds and emits nothing to the
 * collector.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DelayEmitLambda(
  val delayMillis: Long
) : suspend (FlowCollector<Any?>) -> Unit {
  public override suspend fun invoke(collector: FlowCollector<Any?>): Unit {
    delay(delayMillis)
  }
}
