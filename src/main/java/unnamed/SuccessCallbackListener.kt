package unnamed

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Task success listener that hands the result to [callback]. Every [kind] behaves the same.
 */
class SuccessCallbackListener<T>(val kind: Int, private val callback: (T) -> Unit) : OnSuccessListener<T> {
    override fun onSuccess(result: T) {
        callback(result)
    }
}
