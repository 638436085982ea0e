/*
 * Listens for the end of Google Mobile Ads initialization. Every branch of typeIndex is empty, so
 * the status passed in is never read.
 */
package unnamed

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class InitializationListener(val typeIndex: Int) : OnInitializationCompleteListener {
    // Nothing to do once the ads initialization has completed.
    override fun onInitializationComplete(initializationStatus: InitializationStatus?) {
        when (typeIndex) {
            0 -> {}
            1 -> {}
            2 -> {}
            else -> {}
        }
    }
}
