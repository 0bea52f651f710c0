/*
 * Turns an intent's data URI into a Deeplink through createDeeplink. An intent without data gives
 * an empty host and no parameters.
 */
package deeplink

import android.content.Intent
import app.deeplink.model.Deeplink
import app.deeplink.model.createDeeplink

/** Reads the deep link an intent carries: its host, and its query parameters ("" when empty). */
object DeepLinkExtractor {
    fun fromIntent(intent: Intent): Deeplink {
        val data = intent.data
        val params = data?.queryParameterNames.orEmpty().associateWith { data?.getQueryParameter(it).orEmpty() }
        return createDeeplink(data?.host.orEmpty(), params)
    }
}
