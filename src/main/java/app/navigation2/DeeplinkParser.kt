/*
 * Contract for turning a parsed deeplink into a navigation destination.
 */
package app.navigation2

import app.deeplink.model.Deeplink

interface DeeplinkParser {
    fun parse(deeplink: Deeplink): Destination
}
