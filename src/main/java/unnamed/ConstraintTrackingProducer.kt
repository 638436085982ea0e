package unnamed

import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.controllers.`ConstraintController$track$1$listener$1`
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Producer block that reports the changes of the tracker of a [ConstraintController].
 */
class ConstraintTrackingProducer(val constraintController: ConstraintController<*>) :
    suspend (ProducerScope<Boolean>) -> Unit {

    /**
     * Registers a listener on the tracker and removes it once the channel is closed.
     */
    override suspend fun invoke(scope: ProducerScope<Boolean>) {
        // The listener gets the scope so that tracker changes are sent into this channel.
        val listener = `ConstraintController$track$1$listener$1`(constraintController, scope)
        constraintController.tracker.addListener(listener)
        // Suspends until the channel closes or the scope is cancelled, then detaches the listener
        // so the tracker drops it.
        scope.awaitClose { constraintController.tracker.removeListener(listener) }
    }
}
