/*
 * Cancellation handler that disposes every handle in the array when it runs. It ignores the cause,
 * so cancellation and failure are treated the same.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CancelHandler

class DisposeAllFuturesOnCancel(private val handles: Array<DisposableHandleNode>) : CancelHandler() {

    fun disposeHandles() {
        for (node in handles) {
            node.handle.dispose()
        }
    }

    override fun invoke(cause: Throwable?) {
        disposeHandles()
    }

    override fun toString(): String {
        return "DisposeHandlersOnCancel[$handles]"
    }
}
