/*
 * Suspends the caller until its coroutine is cancelled, never returning normally.
 */
package unnamed

import kotlinx.coroutines.awaitCancellation

public suspend inline fun AwaitCancellationContinuation(): Nothing =
  awaitCancellation()
