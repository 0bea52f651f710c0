/*
 * Publishes the most recent deep link to collectors through a state flow that starts at null.
 */
package app.navhost.util

import app.deeplink.model.Deeplink
import kotlinx.coroutines.flow.MutableStateFlow

object DeepLinkNotifier {

    val deepLinkFlow = MutableStateFlow<Deeplink?>(null)
    /**
     * This is the same mutable flow, not a read-only view.
     */
    val deepLinkState = deepLinkFlow

    fun sendDeepLink(deepLink: Deeplink) {
       println("DeepLinkNotify.sendDeepLink: ${deepLink.id}")
        deepLinkFlow.value = deepLink
    }
}
