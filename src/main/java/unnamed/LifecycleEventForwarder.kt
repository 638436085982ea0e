/*
 * Forwards lifecycle events to one of three targets chosen by kind. The target is cast without a
 * check on every event, so a kind that does not match the target throws ClassCastException.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.MutableStateFlow

// kind selects the target: 0 a state flow, 1 a producer scope, otherwise a saved state registry
class LifecycleEventForwarder(private val target: Any, private val kind: Int) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val flow = target as MutableStateFlow<Lifecycle.State>
                // Stores the state the event leads to rather than the event itself; for example,
                // ON_STOP yields CREATED.
                flow.value = event.targetState
            }
            // trySend never suspends, so if the channel is closed or full the event is lost
            // instead of blocking the callback.
            1 -> {
                (target as ProducerScope<Lifecycle.Event>).trySend(event)
            }
            else -> {
                val registry = target as SavedStateRegistry
                // Saving is allowed only between ON_START and ON_STOP, and every other event
                // leaves the flag unchanged.
                if (event == Lifecycle.Event.ON_START) {
                    registry.isAllowingSavingState = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    registry.isAllowingSavingState = false
                }
            }
        }
    }
}
