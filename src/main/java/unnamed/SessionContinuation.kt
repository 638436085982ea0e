/*
 * Carries suspension state for a call into SessionFirelogPublisherImpl. When resumed, it stores
 * the incoming result value, sets the top bit of state, and calls shouldLogSession again with the
 * same publisher and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.google.firebase.sessions.SessionFirelogPublisherImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SessionContinuation(
    @JvmField val sessionPublisher: SessionFirelogPublisherImpl,
    completion: Continuation<Any?>) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var state = 0

    @JvmField
    var publisher: SessionFirelogPublisherImpl? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.state = this.state or Int.MIN_VALUE
        return SessionFirelogPublisherImpl.`access$shouldLogSession`(this.sessionPublisher, this)
    }
}
