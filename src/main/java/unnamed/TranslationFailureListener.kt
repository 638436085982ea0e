package unnamed

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/**
 * Logs a failed ML Kit step (model download, translation or language identification); [kind]
 * tells the callers apart in the log.
 */
class TranslationFailureListener(val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.e("MLKit", "ML Kit task " + kind + " failed: " + e.message)
    }
}
