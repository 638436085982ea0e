@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.reactivex.rxjava3.core.ObservableEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.handleUndeliverableException
import java.util.concurrent.CancellationException

/**
 * Collects [flow] into [observer] and then completes it. A cancellation also completes it;
 * any other error goes to the emitter, or is reported as undeliverable when the emitter refuses it.
 */
suspend fun <T : Any> CoroutineScope.FlowObserver(flow: Flow<T>, observer: ObservableEmitter<T>) {
    // A normal end of collection completes the emitter; a cancellation also completes it, and any
    // other error is routed to it.
    try {
        flow.collect { value ->
            observer.onNext(value)
        }
        observer.onComplete()
    } catch (e: Throwable) {
        if (e !is CancellationException) {
            // tryOnError returns false once the emitter is disposed or terminated; the error then
            // goes to the coroutine's undeliverable-exception handler.
            if (!observer.tryOnError(e)) {
                handleUndeliverableException(e, coroutineContext)
            }
        } else {
            observer.onComplete()
        }
    }
}
