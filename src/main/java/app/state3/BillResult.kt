/*
 * Sealed result with three cases: empty, ready holding FacebookProperties, and failure holding
 * MixpanelProperties.
 */
package app.state3

import app.analytics5.MixpanelProperties
import app.facebook.FacebookProperties

sealed class BillResult {

    class Empty : BillResult()

    class Ready(val content: FacebookProperties) : BillResult()

    class Failure(val error: MixpanelProperties) : BillResult()
}
