/*
 * A function object that returns an OkHttp Call.Factory when invoked, so the caller decides when
 * the client gets built.
 */
package network

import android.content.Context
import okhttp3.Call
import okhttp3.OkHttpClient

/**
 * Lazily builds the HTTP client the image loader fetches with. [kind] is the image-loader slot
 * the caller asks for (5: the image client); every slot gets its own plain client, without the
 * API client's auth and header interceptors.
 */
class CallFactoryProvider(
    private val context: Context,
    private val kind: Int,
) : () -> Call.Factory {

    /**
     * Each invocation builds a new OkHttpClient with default settings, so its connection pool is
     * not shared with any other client.
     */
    override fun invoke(): Call.Factory =
        OkHttpClient.Builder().build()
}
