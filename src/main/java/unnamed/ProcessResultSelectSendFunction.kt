package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to `processResultSelectSend` of [ObservableCoroutine]: passes the element on,
 * rethrows a failure and returns the coroutine.
 */
class ProcessResultSelectSendFunction : FunctionReferenceImpl(
    3, ObservableCoroutine::class.java, "processResultSelectSend", "processResultSelectSend(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0),
    Function3<ObservableCoroutine<Any>, Any?, Any?, Any?> {

    /**
     * The reference holds no state, so one shared instance serves every call.
     */
    companion object {
        @JvmField
        val INSTANCE = ProcessResultSelectSendFunction()
    }

    override operator fun invoke(p1: ObservableCoroutine<Any>, p2: Any?, p3: Any?): Any? {
        // A null p2 fails the cast; a non-null return from emitNext is a failure and is rethrown.
        p1.emitNext(p2 as Any)?.let { throw it }
        return p1
    }
}
