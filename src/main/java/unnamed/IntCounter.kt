/*
 * Fold operation that counts coroutine context elements by adding one for each element.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object IntCounter : (Int, CoroutineContext.Element) -> Int {

    override fun invoke(count: Int, element: CoroutineContext.Element): Int {
        return count + 1
    }
}
