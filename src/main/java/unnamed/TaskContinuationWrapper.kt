/*
 * A Bolts continuation that checks an optional cancellation token before doing anything else. For
 * types 0 and 1 it returns a new task that is cancelled, failed with the source task's error, or
 * chained to the wrapped continuation, depending on the source task's state. Any other type
 * returns null and only settles the completion source.
 */
package unnamed

import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Continuation
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource

/**
 * Bolts [Continuation] that honours [cancellationToken]. [type] 0 chains [continuation] with
 * [Task.continueWithTask], 1 with [Task.continueWith], any other value forwards the outcome
 * of the task to a [TaskCompletionSource].
 */
class TaskContinuationWrapper (
    val cancellationToken: CancellationToken?,
    val continuation: Any,
    val type: Int) : Continuation<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    @Throws(Exception::class)
    override fun then(task: Task<Any?>): Any? {
        when (type) {
            0 -> {
                val taskContinuation = continuation as Continuation<Any?, Task<Any?>>
                // The token is tested first, so a requested cancellation yields a cancelled task
                // even when the source task succeeded or failed. A null token skips this test.
                return if (cancellationToken != null && cancellationToken.isCancellationRequested) {
                    Task.cancelled<Any?>()
                } else if (task.isFaulted) {
                    Task.forError<Any?>(task.error)
                } else if (task.isCancelled) {
                    Task.cancelled<Any?>()
                } else {
                    // The continuation runs only on a successful task. The task it returns is
                    // flattened into the result, so the result completes when that inner task
                    // does.
                    task.continueWithTask(taskContinuation)
                }
            }
            1 -> {
                val synchronizedContinuation = continuation as Continuation<Any?, Any?>
                return if (cancellationToken != null && cancellationToken.isCancellationRequested) {
                    Task.cancelled<Any?>()
                } else if (task.isFaulted) {
                    Task.forError<Any?>(task.error)
                } else if (task.isCancelled) {
                    Task.cancelled<Any?>()
                } else {
                    // Here the continuation's plain return value becomes the result of the
                    // returned task.
                    task.continueWith(synchronizedContinuation)
                }
            }
            else -> {
                val completionSource = continuation as TaskCompletionSource<Any?>
                // Unlike types 0 and 1, cancellation is checked before faults here. Each path sets
                // the completion source exactly once.
                if (cancellationToken != null && cancellationToken.isCancellationRequested) {
                    completionSource.setCancelled()
                } else if (task.isCancelled) {
                    completionSource.setCancelled()
                } else if (task.isFaulted) {
                    completionSource.setError(task.error)
                } else {
                    completionSource.setResult(task.result)
                }
                // This null becomes the result of the task that Bolts builds for this
                // continuation.
                return null
            }
        }
    }
}
