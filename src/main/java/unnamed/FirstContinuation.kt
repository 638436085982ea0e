/*
 * Returns the channel's first element and consumes the channel; throws NoSuchElementException if
 * the channel closes empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.first

internal suspend fun <T> FirstContinuation(channel: ReceiveChannel<T>): T {
    return channel.first();
}
