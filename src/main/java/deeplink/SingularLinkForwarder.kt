/*
 * Implements the Singular SDK's link callback; onResolved passes the resolved deep link string to
 * DeeplinkScope.open.
 */
package deeplink

import com.singular.sdk.SingularLinkHandler
import com.singular.sdk.SingularLinkParams
import main.DeeplinkScope

/**
 * Hands the deep link of a resolved Singular link to the given scope; a link without a deep link
 * is ignored.
 */
class SingularLinkForwarder(private val scope: DeeplinkScope) : SingularLinkHandler {

    override fun onResolved(params: SingularLinkParams) {
        val deeplink = params.deeplink
        // Both null and empty strings are skipped.
        if (!deeplink.isNullOrEmpty()) {
            scope.open(deeplink)
        }
    }
}
