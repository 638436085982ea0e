/*
 * Lets deep recursion run as a chain of suspensions. Each callRecursive saves its argument and the
 * caller's continuation in fields and suspends, and resumeWith stores the outcome, so call depth
 * is held in objects instead of on the thread stack. A call into a different DeepRecursiveFunction
 * swaps in that function's block and wraps the caller, so the previous block comes back when the
 * call completes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.DeepRecursiveFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DeepRecursiveContinuation(): DeepRecursiveScope<Any?, Any?>(), Continuation<Any?> {
  private var block: (suspend DeepRecursiveScope<*, *>.(Any?) -> Any?)? = null
  private var argument: Any? = null
  private var continuation: Continuation<Any?>? = null
  /**
   * Holds a Result once it is set by resumeWith or by a wrapping continuation.
   */
  private var result: Any? = null
  override val context: CoroutineContext
    get() = EmptyCoroutineContext

  /**
   * Keeps the whole Result, success or failure, and clears continuation to show that no caller is
   * waiting.
   */
  override fun resumeWith(result: Result<Any?>) {
    this.continuation = null
    this.result = result
  }

  override suspend fun callRecursive(argument: Any?): Any? = suspendCoroutineUninterceptedOrReturn { invoke ->
    this.continuation = invoke
    this.argument = argument
    COROUTINE_SUSPENDED
  }

  override suspend fun <U, S> DeepRecursiveFunction<U, S>.callRecursive(argument: U): S =
    suspendCoroutineUninterceptedOrReturn { invoke ->
      val function_block = this.block as suspend DeepRecursiveScope<*, *>.(Any?) -> Any?
      val previousBlock = this@DeepRecursiveContinuation.block
      // Blocks are compared by identity; recursing into the same function keeps the caller's
      // continuation unwrapped.
      if (function_block !== previousBlock) {
        this@DeepRecursiveContinuation.block = function_block
        val previousContinuation = invoke as Continuation<Any?>
        // Switching to another function: on completion, restore the caller's block and continuation
        this@DeepRecursiveContinuation.continuation = Continuation(EmptyCoroutineContext) { result ->
          this@DeepRecursiveContinuation.block = previousBlock
          this@DeepRecursiveContinuation.continuation = previousContinuation
          this@DeepRecursiveContinuation.result = result
        }
      } else {
        this@DeepRecursiveContinuation.continuation = invoke as Continuation<Any?>
      }
      this@DeepRecursiveContinuation.argument = argument
      COROUTINE_SUSPENDED
    }
}
