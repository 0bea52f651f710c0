/*
 * Starts session verification and reports the result to a VerificationListener. For a non-null
 * session id, a verification response cached in shared preferences is reused without a request
 * while its signed upload window has more than 15 minutes left. When no cached response is reused
 * and the device is online, it builds a form body from the configured params, or from params saved
 * for a recovered session. It records analytics and posts the form through OkHttp, with the reply
 * handled by a VerificationCallback.
 */
package app.session2

import android.content.Context
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.uxcam.UXCam
import connectivity.ConnectivityUtils
import network.VerificationCallback
import okhttp3.FormBody
import okhttp3.Request
import okio.Buffer
import storage.FilePaths
import java.io.File
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

class SessionVerifier2 internal constructor(
    private val context: Context,
    sessionConfig: SessionConfig2,
    private val endpoints: ItemDeleteAdapter,
    coroutineBuilders: C4.a_2
) {

    companion object {
        private const val TAG = "VerificationRepository"
        private const val FIFTEEN_MIN_SECONDS = 15 * 60 // 15 minutes in seconds

        @JvmStatic
        fun isSessionCancelled(cancelledSessionUrl: String): Boolean {
            return try {
                val query = URL(cancelledSessionUrl).query

                query.split("&").associate {
                    it.split("=").let { s ->
                        s[0] to s[1]
                    }
                }.let {
                    val expireOn = it["expiresOn"]
                    val expires = expireOn?.toLongOrNull() ?: return false
                    val timeInSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

                    timeInSeconds < expires
                }
            } catch (e: Exception) {
                false
            }
        }

    }

    private var params: JSONObject =
        sessionConfig.params

    @Throws(ParseException::class, JSONException::class)
    fun startVerification(listener: VerificationListener, appKey: String, sessionId: String?) {
        val prefs = context.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
        val oldVerificationResponse = prefs?.getString("verification_response_$sessionId", "") ?: ""

        if (sessionId != null && oldVerificationResponse.isNotEmpty()) {
            val res = oldVerificationResponse.toString().let {
                JSONObject(it)
            }

            val body = res
                .getJSONObject("data")
                .getJSONObject("s3")
                .getJSONObject("data")
                .getJSONObject("body")
            val currentTimeRaw = body.getString("X-Amz-Date")
            val expiresInSeconds = body.getLong("X-Amz-Expires");
            // getOrDefault(true) covers a response without cancelledSessionUrl, so such a cache
            // passes this check and depends only on the date test.
            val cancelledSession =
                Result.runCatching { isSessionCancelled(res.getJSONObject("data").getString("cancelledSessionUrl")) }
                    .getOrDefault(true)
            // The reuse deadline is the signing time plus the expiry minus 15 minutes:
            // X-Amz-Expires 3600 allows reuse for 2700 s after X-Amz-Date, and an expiry under 900
            // s puts the deadline before the signing time.
            val parsedDate =
                SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.parse(currentTimeRaw)!!.let { it.time + (expiresInSeconds - FIFTEEN_MIN_SECONDS) * 1000 }.let {
                    Date(
                        it
                    )
                }

            if (Date().before(parsedDate) && cancelledSession) {
                listener.onSuccess(res, 0L, 0L)
                return
            }
        }

        val oldSessionRecovery = sessionId != null && !sessionId.equals("", ignoreCase = true)
        val isConnected = ConnectivityUtils.isConnected(context)

        // With no connection the method returns after tracking the event, without calling the
        // listener.
        if (!isConnected) {
            Analytics.trackEvent("could not start verification: no internet ", null)
            Logger.tag(TAG)
            return
        }

        params.put("appKey", appKey)

        var pendingSessionsOnDevice = 0
        var pendingVideosOnDevice = 0
        // Visits every file and directory under the root; one entry can count both as a session
        // (its name starts with data) and as a video.
        File(FilePaths.getRootUrl(true)).walkTopDown().forEach {
            if (it.name.startsWith("data")) {
                pendingSessionsOnDevice++
            }
            if (FilePaths.isVideoFile(it.name)) {
                pendingVideosOnDevice++
            }
        }

        params.put("sessionsPendingOnDevice", pendingSessionsOnDevice)
        params.put("videosPendingOnDevice", pendingVideosOnDevice)

        // Encode each key-value pair and combine them with '&'
        val formBodyBuilder = FormBody.Builder()

        if (oldSessionRecovery) {
            formBodyBuilder.add("sessionId", sessionId!!)
            // The params field is replaced by the JSON saved under the session id, so appKey and
            // the counts are sent only if that JSON holds them. A missing entry parses from an
            // empty string, throws, and yields an empty object. The replacement persists for later
            // calls on this instance.
            params = context.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE).let {
                try {
                    JSONObject(if (it != null) it.getString(sessionId, null) ?: "" else "")
                } catch (e: JSONException) {
                    JSONObject()
                }
            }

            if (params.length() > 0) {
                val keys = params.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    formBodyBuilder.add(key, params.get(key).toString())
                }
            }

            Logger.tag(TAG)
            Logger.tag(TAG)
        } else {
            val params = this.params

            val keys = params.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                formBodyBuilder.add(key, params.get(key).toString())
            }

            Logger.tag(TAG)
            Logger.tag(TAG)
        }


        val properties = HashMap<String, String>()
        properties["isOldSession"] = oldSessionRecovery.toString()
        properties["appKey"] = appKey
        properties["pendingSessionCount"] = UXCam.pendingUploads().toString()
        Analytics.trackEvent("verificationStarted", properties)

        val formVerification = formBodyBuilder.build()

        try {
            val endpoint = ItemDeleteAdapter.buildVerificationUrl(appKey)
            val callback = VerificationCallback(listener)
            val clientHolder = endpoints.clientHolder
            val request = Request.Builder()
                .url(endpoint)
                .method("POST", formVerification)
                .build()
            val buffer = Buffer()
            request.body?.writeTo(buffer)
            // The call is enqueued asynchronously, so the listener hears back later through the
            // callback; an exception while building or enqueuing is caught without further action.
            FirebasePerfOkHttpClient.enqueue(clientHolder.client.newCall(request), callback)
        } catch (e: Exception) {
        }
    }
}
