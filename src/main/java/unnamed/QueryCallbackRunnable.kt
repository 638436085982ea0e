/*
 * Runnable that reports a query to the statement's listener. Every kind runs the same step:
 * onQuery is called on statement.d with statement.b and the bind arguments statement.e.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.QueryInterceptorStatement

class QueryCallbackRunnable(
    @JvmField val statement: QueryInterceptorStatement,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        // Kind 0, kinds 1 to 3 and any other value all do the same thing, so kind never changes
        // the outcome.
        when (kind) {
            0 -> {
                val callback = statement.d
                val bindArgs = statement.e
                callback.onQuery(statement.b, bindArgs)
            }
            1 -> {
                val callback = statement.d
                val bindArgs = statement.e
                callback.onQuery(statement.b, bindArgs)
            }
            2 -> {
                val callback = statement.d
                val bindArgs = statement.e
                callback.onQuery(statement.b, bindArgs)
            }
            3 -> {
                val callback = statement.d
                val bindArgs = statement.e
                callback.onQuery(statement.b, bindArgs)
            }
            else -> {
                val callback = statement.d
                val bindArgs = statement.e
                callback.onQuery(statement.b, bindArgs)
            }
        }
    }
}
