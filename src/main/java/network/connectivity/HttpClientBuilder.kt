/*
 * Assembles a Ktor client on the OkHttp engine from mutable fields. Callers assign settings (or
 * clientSettings) plus an optional config, transport, cookie store and connectivity notifier, then
 * call build(). build copies the fields into locals first, so later assignments leave an already
 * built client unchanged. Plugins go in a fixed order: content negotiation, user agent, retry,
 * bearer auth, event handling, connectivity check. The finished client is wrapped in a
 * ConnectivityStore.
 */
package network.connectivity

import app.campaign.CookieStore
import app.device.ConfigSource
import app.pinning.CertificatePinConfig
import com.tech.bazaar.network.api.exception.FailedToRefreshTokensException
import com.tech.bazaar.network.api.exception.SessionHasExpiredException
import com.tech.bazaar.network.api.exception.TokenHasExpiredException
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import network.plugin.EventHandlingPlugin
import network.plugin.ProceedIfInternetIsConnected
import tokenrenewal.RenewToken

/**
 * Builds the Ktor client of one backend (shop, payment, identity, session) and wraps it in a
 * ConnectivityStore. The DI definitions set the fields, then call build() once. Only clients
 * given a transport send bearer tokens and renew them on a 401.
 */
class HttpClientBuilder {
    /**
     * When null, no UserAgent plugin is installed.
     */
    @JvmField
    var clientConfig: ClientConfig? = null

    /**
     * Provides token loading and, when cookieStore is null, session renewal for the Auth plugin.
     */
    @JvmField
    var transport: ClientTransport? = null

    @JvmField
    var configSource: ConfigSource? = null

    /**
     * When set, token refresh goes through RenewToken instead of transport.renewSession. It is
     * also handed to EventHandlingPlugin, which gets it even when it is null.
     */
    @JvmField
    var cookieStore: CookieStore? = null

    /**
     * When null, the ProceedIfInternetIsConnected plugin is not installed.
     */
    @JvmField
    var connectivityNotifier: InternetConnectivityNotifier? = null

    /** Host, base URL, pins and retry settings; some definitions set it as clientSettings. */
    @JvmField
    var settings: ClientSettings? = null

    /**
     * Read only when settings is null; if both are assigned, settings wins.
     */
    @JvmField
    var clientSettings: ClientSettings? = null

    fun build(): ConnectivityStore {
        // Throws IllegalStateException with "ClientSettings not set" when neither field was
        // assigned.
        val settings = checkNotNull(settings ?: clientSettings) { "ClientSettings not set" }
        // Copying into locals gives the lambdas below fixed values that can be smart-cast, instead
        // of mutable fields they would re-read.
        val config = clientConfig
        val transport = transport
        val cookieStore = cookieStore
        val notifier = connectivityNotifier
        // Repackages the settings' retry fields, with retries becoming retryStrategy.
        val retry = RetrySettings(settings.retries, settings.enableRetry)
        val client = HttpClient(OkHttp) {
            engine {
                // Engine work runs on the IO dispatcher.
                dispatcher = Dispatchers.IO
                // CertificatePinConfig receives the same settings and applies itself to the
                // underlying OkHttp builder through invoke.
                config(CertificatePinConfig(settings, null)::invoke)
            }
            // Non-2xx responses are returned rather than thrown, so callers must check the status
            // themselves, for example with parseErrorResponseBlocking.
            expectSuccess = false
            defaultRequest {
                // Relative request paths resolve against baseUrl.
                url(settings.baseUrl)
            }
            install(ContentNegotiation) {
                // Unknown fields are skipped and loosely formatted JSON is accepted. Null
                // properties are left out when encoding, and missing nullable fields decode as
                // null.
                json(
                    Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                        explicitNulls = false
                    },
                )
            }
            if (config != null) {
                install(UserAgent) {
                    agent = config.userAgent()
                }
            }
            install(HttpRequestRetry) {
                // The count is applied only when retrying is on; otherwise no request is retried.
                maxRetries = if (retry.enableRetry) retry.retryStrategy else 0
                if (retry.enableRetry) {
                    // The wait grows exponentially between attempts and is capped at 10 seconds
                    // per wait.
                    exponentialDelay(maxDelayMs = 10_000L)
                }
            }
            if (transport != null) {
                install(Auth) {
                    bearer {
                        loadTokens {
                            // Converts the stored pair into BearerTokens. A null result from
                            // getTokens leaves requests without a token.
                            transport.getTokens()?.let { BearerTokens(it.accessToken, it.refreshToken) }
                        }
                        refreshTokens {
                            // A session that cannot be renewed ends the retry: the 401 goes back
                            // to the caller.
                            if (cookieStore != null) {
                                // RenewToken yields only the new access token, so the refresh
                                // token is read back from transport after the renewal.
                                RenewToken(transport, cookieStore).renew()
                                    ?.let { BearerTokens(it, transport.getTokens()?.refreshToken) }
                            } else try {
                                // Only the three listed session exceptions become null. Any other
                                // exception from renewSession propagates out of the refresh.
                                transport.renewSession().let { BearerTokens(it.accessToken, it.refreshToken) }
                            } catch (e: SessionHasExpiredException) {
                                null
                            } catch (e: TokenHasExpiredException) {
                                null
                            } catch (e: FailedToRefreshTokensException) {
                                null
                            }
                        }
                        // Tokens go only to this client's own host.
                        sendWithoutRequest { request -> request.url.host == settings.host }
                    }
                }
            }
            // Always installed, whether or not a cookie store was set.
            install(EventHandlingPlugin) {
                client = cookieStore
            }
            if (notifier != null) {
                install(ProceedIfInternetIsConnected) {
                    checker = notifier
                }
            }
        }
        // Every build() call creates a new HttpClient.
        return ConnectivityStore(client)
    }

    /**
     * Device and app details of every request (user agent).
     */
    class ClientConfig(
        @JvmField val appVersion: String,
        @JvmField val appBuild: String,
        @JvmField val model: String,
        @JvmField val osName: String,
        @JvmField val locale: String,
        @JvmField val timeZone: String,
    ) {
        /** For example "1.0 (42) Android; Pixel 7; en-PK; Asia/Karachi". */
        fun userAgent(): String = "$appVersion ($appBuild) $osName; $model; $locale; $timeZone"
    }

    /**
     * Where one client goes and how it connects. Pins apply to [host] (the pattern) when
     * pinning is on; [retries] is the retry count on server errors and I/O failures.
     */
    class ClientSettings(
        @JvmField val baseUrl: String,
        @JvmField val host: String,
        @JvmField val pinningEnabled: Boolean,
        @JvmField val logging: Boolean,
        @JvmField val resolveSources: Boolean,
        @JvmField val enableRetry: Boolean,
        @JvmField val retries: Int,
        @JvmField val pins: List<String>,
        flags: Int,
    ) {
        /**
         * A copy of host, exposed under the name used for the pin pattern.
         */
        @JvmField
        val pattern: String = host
    }

    /**
     * Carries only the retry count and the on/off switch into the HttpRequestRetry configuration.
     */
    class RetrySettings(
        @JvmField val retryStrategy: Int,
        @JvmField val enableRetry: Boolean,
    )
}
