/*
 * Suspends the producer scope until its channel closes, then runs block.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any?>.AwaitCloseContinuation(block: Function0<Unit>) {
    this.awaitClose(block);
}
