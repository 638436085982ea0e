/*
 * Runs one of two actions chosen by kind when called with two arguments. For kind 0, it passes the
 * second argument as an Int, with the list held in value, to an IndexedListRunnable started
 * through Utility.runOnNonUiThread, and returns Unit. For any other kind, it treats the arguments
 * as a result and an error, and settles the CompletableDeferred held in value with them.
 */
package unnamed

import com.facebook.internal.Utility

import java.util.concurrent.CompletionException

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

class CompletionLambda(@JvmField val value: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalCoroutinesApi::class)
    override fun invoke(t: Any?, u: Any?): Any? {
        val kind = kind
        val value: Any? = value
        when (kind) {
            0 -> {
                val str = t as String?
                val num = u as Int?
                Utility.runOnNonUiThread(IndexedListRunnable(7, num, value as List<*>?))

                return Unit
            }
            else -> {
                val e = u as Throwable?
                return try {
                    // Returns the Boolean from complete or completeExceptionally, which is false
                    // when the deferred was already settled.
                    if (e == null) (value as CompletableDeferred<Any?>).complete(t) else (value as CompletableDeferred<Any?>).completeExceptionally(
                        // a CompletionException only wraps the real failure
                        if (e is CompletionException && e.cause != null) e.cause!! else e
                    )
                } catch (e1: Throwable) {
                    // A failure while settling goes to the coroutine exception handler instead of
                    // reaching the caller.
                    handleCoroutineException(EmptyCoroutineContext, e1)
                    Unit
                }
            }
        }
    }
}
