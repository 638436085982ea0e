/*
 * Adapts a cancellable continuation to the coroutine Waiter interface, exposing one object both as
 * its public type and as its implementation. Suppressing the visibility errors lets it reach the
 * library's internal types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Waiter
import kotlinx.coroutines.internal.Segment

internal class ContinuationWaiter(impl: CancellableContinuationImpl<Boolean>) : Waiter {
    val continuation: CancellableContinuation<Boolean> = impl
    val waiter: CancellableContinuationImpl<Boolean> = impl

    // Cancellation is handled by the wrapped continuation.
    override fun invokeOnCancellation(segment: Segment<*>, index: Int) {
        waiter.invokeOnCancellation(segment, index)
    }
}
