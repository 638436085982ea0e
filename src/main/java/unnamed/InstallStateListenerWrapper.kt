/*
 * Wraps an install-state listener. Every update goes first to the inner listener, and then the
 * wrapper hands itself to the dispose action once the status is one of the four listed values.
 */
package unnamed

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

class InstallStateListenerWrapper(
    listener: UpdateListener,
    disposeAction: ListenerDisposeAction,
) : InstallStateUpdatedListener {

    private val installStateUpdatedListener: InstallStateUpdatedListener = listener
    private val disposeAction: (InstallStateUpdatedListener) -> Unit = disposeAction

    override fun onStateUpdate(state: InstallState) {
        installStateUpdatedListener.onStateUpdate(state)
        val installStatus = state.installStatus()
        // Stop listening once the install reaches one of these states
        if (installStatus == 0 || installStatus == 11 || installStatus == 5 || installStatus == 6) {
            // Passes the wrapper rather than the inner listener, because the wrapper is the object
            // receiving these callbacks.
            disposeAction(this)
        }
    }
}
