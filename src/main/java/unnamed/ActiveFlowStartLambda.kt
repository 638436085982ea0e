/*
 * Tells the owner's active-flow tracker, if one is set, that a page event flow has started; the
 * argument is ignored.
 */
package unnamed

import androidx.paging.ActiveFlowTracker

class ActiveFlowStartLambda(
  val owner: TrackedFlowOwner
) : suspend (Any?) -> Unit {
  public override suspend fun invoke(receiver: Any?) {
    owner.activeFlowTracker?.onStart(ActiveFlowTracker.FlowType.PAGE_EVENT_FLOW)
  }
}
