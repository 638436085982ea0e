/*
 * Handles the Graph API response for one photo-staging request. On success it stores the returned
 * uri in results at its index; on any failure it records the exception in the owner's errors at
 * the same index. The latch is counted down in every case, so a caller waiting for all requests is
 * released even when one fails.
 */
package unnamed

import com.facebook.FacebookException
import com.facebook.FacebookGraphResponseException
import com.facebook.GraphRequest
import com.facebook.GraphResponse

import java.util.concurrent.CountDownLatch

import org.json.JSONObject

internal class PhotoStagingCallback(val results: Array<String?>, val index: Int, val owner: PhotoStagingJob, val latch: CountDownLatch) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        try {
            if (response.getError() != null) {
                var errorMessage: String? = response.getError()!!.getErrorMessage()
                if (errorMessage == null) {
                    errorMessage = "Error staging photo."
                }

                throw FacebookGraphResponseException(response, errorMessage)
            } else {
                val data: JSONObject? = response.getJSONObject()
                if (data == null) {
                    throw FacebookException("Error staging photo.")
                } else {
                    // The null fallback makes a missing uri key reach the throw below.
                    val stagedImageUri: String? = data.optString("uri", null)
                    if (stagedImageUri == null) {
                        throw FacebookException("Error staging photo.")
                    } else {
                        this.results[index] = stagedImageUri
                    }
                }
            }
        } catch (e: Exception) {
            this.owner.errors[this.index] = e
        }

        this.latch.countDown()
    }

}
