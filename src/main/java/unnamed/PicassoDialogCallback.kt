package unnamed

import android.app.Dialog
import android.util.Log
import com.squareup.picasso.Callback

/**
 * Closes the loading dialog once the image has loaded or failed. The dialog was shown only when
 * [pause] is true. [kind] 0 is the uncached load, any other the cached one.
 */
class PicassoDialogCallback(val pause: Boolean, val dialog: Dialog, val kind: Int) : Callback {
    override fun onSuccess() {
        if (pause) dialog.dismiss()
    }

    override fun onError(e: Exception) {
        Log.e("Picasso", "Image not loaded (" + (if (kind == 0) "no cache" else "cache") + "): " + e.message)
        if (pause) dialog.dismiss()
    }
}
