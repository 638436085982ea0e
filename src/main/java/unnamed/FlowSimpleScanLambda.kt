/*
 * Scans an upstream flow: it first emits the initial value, then collects the upstream through a
 * collector that shares the accumulator and the downstream collector.
 */
package unnamed

import androidx.paging.`FlowExtKt$simpleScan$1$invokeSuspend$$inlined$collect$1`
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowSimpleScanLambda(
  val flow: Flow<Any?>,
  val initialValue: Any?,
  val operation: suspend (Any?, Any?) -> Any?
) : suspend (FlowCollector<Any?>) -> Unit {
  public override suspend fun invoke(collector: FlowCollector<Any?>) {
    val accumulator: Ref.ObjectRef<Any?> = Ref.ObjectRef<Any?>()
    // The accumulator starts at initialValue so the first upstream item is combined with it; with
    // an empty upstream only initialValue is emitted.
    accumulator.element = initialValue
    collector.emit(initialValue)
    // The inlined collector gets this lambda, which carries operation, along with the downstream
    // collector and the shared accumulator.
    flow.collect(`FlowExtKt$simpleScan$1$invokeSuspend$$inlined$collect$1`(this, collector, accumulator))
  }
}
