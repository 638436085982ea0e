/*
 * Suspends while the actor closes and returns the result of close.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.paging.multicast.StoreRealActor

internal suspend fun CloseContinuation(actor: StoreRealActor<Any?>): Any? {
    return actor.close()
}
