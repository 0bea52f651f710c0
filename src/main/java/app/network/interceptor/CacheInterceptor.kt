package app.network.interceptor

import android.util.Log
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val duration = request.headers["Cache-Duration"]
        val unit = request.headers["Cache-Unit"]
        var response = chain.proceed(request)
        val isSuccessful = response.isSuccessful
        if (duration != null && unit != null && isSuccessful) {
            val apiUrl = request.url
            Log.d(
                "CallSource",
                "network call -- " + "Duration: $duration Unit: $unit,  " + "$apiUrl"
            )

            // The duration must parse as an Int and the unit must exactly match a TimeUnit
            // constant, or this throws. For example, "10" and "MINUTES" give max-age=600.
            CacheControl.Builder().maxAge(
                duration.toInt(), TimeUnit.valueOf(unit)
            ).build().let {
                response = response.newBuilder().header("Cache-Control", it.toString())
                    .removeHeader("Pragma").build()
            }
        } else {
            val apiUrl = request.url
            Log.d("CallSource", "network call -- " + "$apiUrl")
        }

        return response
    }


}
