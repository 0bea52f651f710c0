/*
 * Gathers the signed-in user's channel, filer status, city and phone number into one map and sends
 * it with tracked events through the event sender; sendVerifyScreenEvent builds a fresh map on
 * every call.
 */
package app.analytics8

import analytics.providers.EventSender
import bazaar.tech.com.base.BazaarUserRepository

class ProfileTypeAnalytics(
    val appEventLogger: EventSender,
    val bazaarUserRepository: BazaarUserRepository
) {

    fun buildUserProperties(): HashMap<String, Any?> {
        val userProperties = hashMapOf<String, Any?>()
        var channel = bazaarUserRepository.customerChannel
        val isFiler = bazaarUserRepository.currentUser?.isActiveFiler() ?: false
        // Only GENERAL_TRADE is split by filer status; every other channel, including null, is
        // sent unchanged.
        if (channel == "GENERAL_TRADE") {
            channel = if (isFiler) "DUKAAN_FILER" else "DUKAAN_NON_FILER"
        }
        userProperties["current_type"] = channel
        userProperties["is_filer"] = bazaarUserRepository.currentUser?.isActiveFiler() ?: false

        userProperties["City"] = bazaarUserRepository.currentUser?.zoneDetails?.city?.name ?: ""

        var phoneNumber = bazaarUserRepository.currentUser?.phone
        // Only a leading "+92" is replaced, and only its first occurrence: "+921234" becomes
        // "01234".
        if (phoneNumber?.startsWith("+92") == true) {
            phoneNumber = phoneNumber.replaceFirst("+92", "0")
        }

        userProperties["PhoneNumber"] = phoneNumber ?: ""

        return userProperties
    }

    /** The form's events, each with the user's properties. */
    fun logEvent(event: String, properties: HashMap<String, Any?>) {
        appEventLogger.track(event, properties)
    }

    /** The profile type form was shown (its name is in no file). */
    fun sendVerifyScreenEvent() {
        logEvent("change_profile_type_screen_viewed", buildUserProperties())
    }

}
