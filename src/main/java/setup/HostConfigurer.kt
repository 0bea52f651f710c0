/*
 * Serves as the configuration block of the certificate-transparency interceptor builder. invoke
 * passes each of three host names through BackendUrl.host and adds the results, and every call
 * adds the same three.
 */
package setup

import app.config.BackendUrl
import com.appmattus.certificatetransparency.CTInterceptorBuilder
import monitoring.AnalyticsSink

/**
 * Names the hosts the certificate-transparency interceptor checks: the hosts of the main, secure
 * and identity clients (AppComponent cases 9, 21 and 22), as the backend setting resolves them.
 */
class HostConfigurer(private val baseUrls: AnalyticsSink, private val kind: Int) : (CTInterceptorBuilder) -> Unit {
    override fun invoke(builder: CTInterceptorBuilder) {
        builder.includeHost(
            BackendUrl.host("api.main.example"),
            BackendUrl.host("api.pay.example"),
            BackendUrl.host("api.identity.example"),
        )
    }
}
