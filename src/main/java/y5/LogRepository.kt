/*
 * The companion appends lines to one file under filesDir from anywhere, and uploadLogs sends that
 * file's text as a plain-text POST. Every read and write of the file holds the lock on the
 * LogRepository companion. Lines appended while an upload is in flight therefore survive, because
 * a successful upload removes only the text it sent.
 */
package y5

import android.content.Context
import android.util.Log
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app's log (the lines s9.Logger writes) and its upload to the backend, which asks for it with a
 * "logs" push (OneSignalNotificationExtender). The upload runs in [scope], which outlives the push.
 */
class LogRepository(private val context: Context, retrofit: Retrofit) {
    /**
     * SupervisorJob stops one failed child from cancelling the scope and other uploads started in
     * it.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val api = retrofit.create(LogApi::class.java)

    /** Sends the lines logged so far; they are dropped once the backend took them, kept when it did not. */
    suspend fun uploadLogs() {
        val file = logFile(context)
        // A missing file sends an empty body.
        val lines = synchronized(LogRepository) { if (file.exists()) file.readText() else "" }
        try {
            // The network call runs outside the lock, so appends are not blocked while it waits.
            api.uploadLogs(lines.toRequestBody("text/plain".toMediaType()))
            // Only the sent text is removed. If "a" was sent and "b" was appended meanwhile, the
            // file keeps just "b". If the file no longer starts with the sent text, removePrefix
            // leaves it whole.
            synchronized(LogRepository) { if (file.exists()) file.writeText(file.readText().removePrefix(lines)) }
        } catch (e: Exception) {
            // Any failure keeps the file for the next request, including the HttpException that
            // Retrofit's suspend call throws on a non-2xx reply.
            Log.w("LogRepository", "Log upload failed", e)
        }
    }

    interface LogApi {
        @POST("v1/logs")
        suspend fun uploadLogs(@Body lines: RequestBody)
    }

    companion object {
        /**
         * append and uploadLogs both build the path here, so they always touch the same file.
         */
        private fun logFile(context: Context) = File(context.filesDir, "logs/app.log")

        /** Adds one line to the app's log. */
        fun append(context: Context, line: String) = synchronized(LogRepository) {
            val file = logFile(context)
            // Creates the logs folder on the first append; appendText then creates the file
            // itself.
            file.parentFile?.mkdirs()
            file.appendText(line + "\n")
        }
    }
}
