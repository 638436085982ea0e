/*
 * A three-argument function that ignores its arguments and returns null; INSTANCE holds one shared
 * object.
 */
package unnamed

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class NullLambda(arity: Int) : Lambda<Any?>(arity), Function3<Any?, Any?, Any?, Any?>{
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE: NullLambda = NullLambda(3)
    }
}
