/*
 * A Google Play Services completion listener whose target type depends on taskType. Type 0 takes
 * an Intent handed to WakefulIntents.complete. Type 1 takes a holder whose completion source
 * receives null. Type 2 takes a ScheduledFuture that gets cancelled. Any other type takes a
 * CompletableDeferred that mirrors the task.
 */
package unnamed

import android.content.Intent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.CompletableDeferred

/**
 * Reacts to a finished [Task] according to [taskType], using [target] of the matching type.
 */
class TaskCompleteListener(
    val target: Any?,
    val taskType: Int
) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        when (taskType) {
            0 -> {
                target as Intent
                WakefulIntents.complete(target)
            }
            1 -> {
                target as TaskCompletionHolder
                target.completionSource.trySetResult(null)
            }
            2 -> {
                target as ScheduledFuture<*>
                // Passing false leaves a run that is already in progress uninterrupted.
                target.cancel(false)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                target as CompletableDeferred<Any?>
                // A failure takes precedence over cancellation. An exception completes the
                // deferred exceptionally, a cancelled task cancels it, and otherwise it receives
                // the task's result.
                task.exception?.let { target.completeExceptionally(it) }
                ?: if (task.isCanceled) target.cancel() else target.complete(task.result)
            }
        }
    }
}
