/*
 * Suspends until the publisher emits its single value, returning default() when it completes
 * empty.
 */
package unnamed

import kotlinx.coroutines.reactive.awaitSingleOrElse
import org.reactivestreams.Publisher

public suspend fun <T> AwaitSingleContinuation2(publisher: Publisher<T>, default: () -> T): T =
  publisher.awaitSingleOrElse(default)
