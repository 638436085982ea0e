/*
 * Fetches remote settings over HTTPS with a GET request. It reports the parsed JSON to onSuccess,
 * or an error message to onFailure. The caller's request properties are set after the Accept
 * header, so a caller entry with that key replaces it. The streams are closed before parsing, and
 * the connection is disconnected in a finally block once it has been opened.
 */
package unnamed

import com.google.firebase.sessions.settings.RemoteSettingsFetcher
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class SettingsFetchCoroutine(
    private val fetcher: RemoteSettingsFetcher,
    private val requestProperties: Map<String, String>,
    private val onSuccess: suspend (JSONObject) -> Unit,
    private val onFailure: suspend (String) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val connection = fetcher.settingsUrl().openConnection() as HttpsURLConnection
            try {
                connection.requestMethod = "GET"
                connection.setRequestProperty("Accept", "application/json")
                for ((key, value) in requestProperties) {
                    connection.setRequestProperty(key, value)
                }
                val responseCode = connection.responseCode
                // Only status 200 counts as success. Any other code, including other 2xx codes,
                // goes to onFailure with the code in the message.
                if (responseCode == 200) {
                    val inputStream = connection.inputStream
                    val reader = BufferedReader(InputStreamReader(inputStream))
                    // readLine drops line terminators, so lines are joined with no separators;
                    // this matters only for JSON string values that span lines.
                    val response = StringBuilder()
                    try {
                        var line: String?
                        while (reader.readLine().also { line = it } != null) {
                            response.append(line)
                        }
                    } finally {
                        reader.close()
                        inputStream.close()
                    }
                    val json = JSONObject(response.toString())
                    onSuccess(json)
                } else {
                    onFailure("Bad response code: $responseCode")
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            // Every exception lands here, including URL, I/O and JSON parse errors and anything
            // thrown by onSuccess. If an exception has no message, its toString is used instead.
            onFailure(e.message ?: e.toString())
        }
    }
}
