/*
 * Zero-argument action that removes one ValueEventListener from a Firebase Realtime Database
 * query, so it can serve as a cleanup callback. Every path through functionType makes the same
 * removeEventListener call.
 */
package unnamed

import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import kotlin.jvm.internal.Lambda

/**
 * Detaches [listener] from [query].
 */
class RemoveListenerAction(
    val query: Query,
    val listener: ValueEventListener,
    val functionType: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (functionType) {
            0 -> when (functionType) {
                0 -> query.removeEventListener(listener)
                else -> query.removeEventListener(listener)
            }
            else -> when (functionType) {
                0 -> query.removeEventListener(listener)
                else -> query.removeEventListener(listener)
            }
        }
    }
}
