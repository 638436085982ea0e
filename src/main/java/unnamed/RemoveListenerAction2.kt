/*
 * Removes the stored child event listener from the stored query when invoked; both kind branches
 * make the same call, so kind has no effect.
 */
package unnamed

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.Query

internal class RemoveListenerAction2(
        private val query: Query,
        private val listener: ChildEventListener,
        private val kind: Int
) : Function0<Unit> {
    override fun invoke() = when (kind) {
        0 -> query.removeEventListener(listener)
        else -> query.removeEventListener(listener)
    }
}
