/*
 * Works as a sequence builder body written as a resumable state machine. invoke makes a fresh copy
 * through create, stores the SequenceScope on it, and runs invokeSuspend on that copy. Each yield
 * may suspend, and the next invokeSuspend call then continues at the step named by label. The
 * fields keep what must outlive a suspension: the scope, the iterator and the running value. A
 * failed result passed in on resume is rethrown by getOrThrow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.sequences.Sequence
import kotlin.sequences.SequenceScope

/** Yields [initial], then every running result of [operation] over the elements of [sequence]. */
class SequenceBuilderLambda(
    @JvmField val initial: Any?,
    @JvmField val sequence: Sequence<Any?>,
    @JvmField val operation: Function2<Any?, Any?, Any?>,
    continuation: Continuation<Any?>?,
) : RestrictedSuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var accumulator: Any? = null

    @JvmField
    var iterator: Iterator<Any?>? = null

    @JvmField
    var label = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = SequenceBuilderLambda(initial, sequence, operation, completion as Continuation<Any?>)
        lambda.scope = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        return (create(receiver as SequenceScope<*>, completion as Continuation<*>) as SequenceBuilderLambda)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // yield called directly with this object as its continuation
        val yieldStep = SequenceScope<Any?>::yield as (SequenceScope<Any?>, Any?, Continuation<Unit>) -> Any?
        var current = initial
        val iterator: Iterator<Any?>
        val scope: SequenceScope<Any?>
        // Label 0 is the first run and yields initial. Label 1 resumes after that yield and starts
        // a new iterator. Label 2 resumes inside the loop with the saved iterator and accumulator.
        when (label) {
            0 -> {
                result.getOrThrow()
                scope = this.scope as SequenceScope<Any?>
                this.scope = scope
                label = 1
                // label is set before yielding so that a later resume takes the right branch; if
                // yield returns without suspending, control falls straight through to the loop.
                if (yieldStep(scope, current, this as Continuation<Unit>) === suspended) {
                    return suspended
                }
                iterator = sequence.iterator()
            }
            1 -> {
                scope = this.scope as SequenceScope<Any?>
                result.getOrThrow()
                iterator = sequence.iterator()
            }
            2 -> {
                iterator = this.iterator!!
                current = accumulator
                scope = this.scope as SequenceScope<Any?>
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // For example, initial 0, elements 1, 2, 3 and addition as operation yield 0, 1, 3, 6.
        while (iterator.hasNext()) {
            val element = iterator.next()
            current = operation.invoke(current, element)
            this.scope = scope
            accumulator = current
            this.iterator = iterator
            label = 2
            if (yieldStep(scope, current, this as Continuation<Unit>) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
