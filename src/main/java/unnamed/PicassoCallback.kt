package unnamed

import android.util.Log
import com.squareup.picasso.Callback

/**
 * Logs the outcome of a Picasso load.
 */
class PicassoCallback : Callback {
    override fun onSuccess() {
        Log.d("Picasso", "Image loaded")
    }

    override fun onError(e: Exception) {
        Log.e("Picasso", "Image not loaded: " + e.message)
    }
}
