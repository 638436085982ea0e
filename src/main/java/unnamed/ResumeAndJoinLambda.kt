/*
 * Runs inside a new scope: it resumes the waiting continuation with the scope's continuation
 * interceptor, then suspends until the given job completes.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ResumeAndJoinLambda(
  val continuation: CancellableContinuation<Any?>,
  val job: Job
) : suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(it: CoroutineScope) {
    // The double bang throws if the scope's context has no ContinuationInterceptor, in which case
    // the continuation is never resumed.
    continuation.resumeWith(Result.success(it.coroutineContext[ContinuationInterceptor]!!))
    job.join()
  }
}
