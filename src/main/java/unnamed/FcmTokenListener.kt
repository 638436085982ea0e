package unnamed

import android.util.Log
import com.cm.help.FacebookAuthActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Keeps the device's push token on the login page, to be stored with the user record.
 */
class FcmTokenListener(val activity: FacebookAuthActivity, val kind: Int) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            activity.pushIdToken = task.result
        } else {
            Log.w("FcmToken", "Fetching the FCM token failed", task.exception)
        }
    }
}
