/*
 * Bridges a coroutine Deferred to a CallbackToFutureAdapter completer, so the future ends the same
 * way the deferred did: with its value, cancelled or failed.
 */
package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

class DeferredCompletionCallback(
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    private val deferred: Deferred<Any?>,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            if (cause is CancellationException) {
                completer.setCancelled()
            } else {
                completer.setException(cause)
            }
        } else {
            // getCompleted is valid only after the deferred has finished, so this must run as its
            // completion handler, where a null cause means success.
            completer.set(deferred.getCompleted())
        }
    }
}
