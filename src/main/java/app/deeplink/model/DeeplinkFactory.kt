/*
 * Builds a Deeplink whose id comes from RandomId.Companion.generate, turned into a string, with
 * host and parameters kept as given.
 */
package app.deeplink.model

import identifier.RandomId

fun createDeeplink(host: String,queryParams: Map<String, String>): Deeplink {
    val deeplinkId = RandomId.Companion.generate().toString()
    return Deeplink(
        id = deeplinkId,
        host =host ,
        queryParams =queryParams
    )
}
