/*
 * Minimal HTTP client built on HttpURLConnection. Builder collects the URL, the headers and an
 * optional body. enqueue runs the exchange on a newly started thread and posts the outcome back to
 * the main thread through RequestCallback. There is no thread pooling and no way to cancel a
 * request once it is enqueued.
 */
package app.network

import android.os.Handler
import android.os.Looper
import app.api.ApiException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** The app's HTTP client: sends the request built by [Builder] on a worker thread. */
class HttpRequest(private val builder: Builder) {

    class Builder(val url: String) {
        /**
         * LinkedHashMap keeps headers in insertion order, and a repeated name replaces the earlier
         * value, so each header name is sent only once.
         */
        val headers = LinkedHashMap<String, String>()
        /** With a body the request is a POST, otherwise a GET. */
        var body: String? = null

        fun addHeader(name: String, value: String) {
            headers[name] = value
        }
    }

    fun enqueue(callback: RequestCallback) {
        val mainHandler = Handler(Looper.getMainLooper())
        Thread {
            try {
                val connection = URL(builder.url).openConnection() as HttpURLConnection
                builder.headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
                builder.body?.let {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    // The body is written as UTF-8, the default for toByteArray. No Content-Type
                    // is set here unless one was added with addHeader.
                    connection.outputStream.use { out -> out.write(it.toByteArray()) }
                }
                val code = connection.responseCode
                // Any 2xx counts as success; for example, 204 yields an empty response string.
                // Other statuses go to onError with the status code and the error-stream text,
                // which is null when the server sent none.
                if (code in 200..299) {
                    val response = connection.inputStream.bufferedReader().use { it.readText() }
                    mainHandler.post { callback.onSuccess(response) }
                } else {
                    val message = connection.errorStream?.bufferedReader()?.use { it.readText() }
                    mainHandler.post { callback.onError(ApiException(code, message)) }
                }
                connection.disconnect()
            } catch (e: IOException) {
                mainHandler.post { callback.onError(ApiException(-1, e.message)) }
            }
        }.start()
    }
}
