/*
 * Disposes the held resource whenever invoked, whatever kind or error is given.
 */
package unnamed

import io.reactivex.rxjava3.disposables.Disposable

class SkipWindowAction(private val kind: Int, private val resource: Disposable) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        when (kind) {
            0 -> resource.dispose()
            else -> resource.dispose()
        }
    }
}
