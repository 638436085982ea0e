/*
 * Runs the given block in the lifecycle scope's lifecycle through the lifecycle library's
 * whenResumed, which runs the block only while the lifecycle is at least RESUMED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")

package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.CoroutineScope

class WhenResumedLambda(
  val scope: LifecycleCoroutineScope,
  val block: suspend CoroutineScope.() -> Any?
) : suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(coroutineScope: CoroutineScope) {
    // The scope passed to invoke is ignored; the block is dispatched against scope's lifecycle,
    // and this lambda suspends until it returns.
    scope.lifecycle.whenResumed(block)
  }
}
