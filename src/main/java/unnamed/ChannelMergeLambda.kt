/*
 * Merges two flows: flow is produced into a channel, while otherFlow is collected in the caller's
 * context plus a new Job, with the channel, collector and transform handed to CollectFlowBlock.
 * The channel's close handler receives that same Job and the collector. The channel is cancelled
 * on every exit path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.checkOwnership
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

internal suspend fun CoroutineScope.ChannelMergeLambda(
    collector: FlowCollector<Any?>,
    flow: Flow<Any?>,
    otherFlow: Flow<Any?>,
    transform: Function3<Any?, Any?, Any?, Any?>
) {
    val channel: ReceiveChannel<Any?> = produce(block = ProduceFlowBlock(flow, null))
    val job = Job()
    (channel as SendChannel<*>).invokeOnClose(CloseHandler(7, job, collector))
    try {
        val scopeContext = this.coroutineContext
        // Thread context elements come from the caller's own context, which is captured before the
        // Job is added.
        val elements = threadContextElements(scopeContext)
        val context = this.coroutineContext + job
        withContextUndispatched(
            context,
            Unit,
            block = CollectFlowBlock(otherFlow, scopeContext, elements, channel, collector, transform, null)
        )
    } catch (e: AbortFlowException) {
        // The abort is swallowed only when this collector raised it; checkOwnership rethrows any
        // other abort.
        e.checkOwnership(collector)
    } finally {
        // Runs on success, failure and abort alike, so the producer never outlives this call.
        channel.cancel()
    }
}
