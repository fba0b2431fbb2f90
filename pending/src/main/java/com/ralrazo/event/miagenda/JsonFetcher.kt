/*
 * Performs an HTTPS GET on the URL built from urlSource, then delivers the result through one of
 * two callbacks. On status 200 the whole body is read, parsed as a JSONObject and passed to
 * onSuccess. Any other status, or any exception thrown along the way, is reported to onError as a
 * message. The connection is disconnected in finally on every path.
 */
package com.ralrazo.event.miagenda

import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.net.ssl.HttpsURLConnection

suspend fun fetchJson(
    urlSource:  UrlProvider,
    headers:    Map<String, String>,
    onSuccess:  suspend (JSONObject) -> Unit,
    onError:    suspend (String) -> Unit
) {
    var connection: HttpsURLConnection? = null
    try {
        connection = (UrlProvider.buildUrl(urlSource).openConnection() as HttpsURLConnection).apply {
            requestMethod = "GET"
            setRequestProperty("Accept", "application/json")
            // Caller headers are set after Accept, so a caller-supplied "Accept" entry overwrites
            // the default.
            for ((k, vStr) in headers) {
                setRequestProperty(k, vStr)
            }
        }
        val responseCode = connection.responseCode
        when (responseCode) {
            200 -> {
                val inputStream = connection.inputStream
                val sb = StringBuilder()
                // readLine drops line terminators, so the lines are joined with no line breaks
                // between them.
                BufferedReader(InputStreamReader(inputStream)).use { reader ->
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        sb.append(line)
                    }
                }
                // An invalid body makes JSONObject throw, and the catch below reports it. An
                // exception thrown from inside onSuccess itself is also routed to onError.
                onSuccess(JSONObject(sb.toString()))
            }
            else -> onError("Bad response code: $responseCode")
        }
    } catch (e: Exception) {
        onError(e.message ?: e.toString())
    } finally {
        connection?.disconnect()
    }
}
