package unnamed

import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/**
 * Called when the consent form is closed, or at once when none was needed: without an error the
 * consent step is done.
 */
class ConsentFormCallback(val listener: ConfigOnceListener) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        if (formError != null) {
            Log.w("DSGVO", formError.errorCode.toString() + ": " + formError.message)
        } else {
            listener.consentDone()
        }
    }
}
