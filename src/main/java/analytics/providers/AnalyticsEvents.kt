/*
 * Builds analytics events for phone, navigation bar, OTP fill and SMS resend actions, and sends
 * each one through the shared engine as an AppEvent that wraps a fresh property map. Each track
 * method fills its own map and makes exactly one dispatcher.track call. Two helpers instead write
 * campaign and user-identity fields into a map the caller owns, and they send nothing.
 */
package analytics.providers

import android.content.Context
import analytics5.SuspendingAnalyticsEngine
import analytics6.AppEvent
import app.campaign2.CampaignUtils
import bazaar.tech.com.cms.model.CampaignModel
import com.dorbelia.model.BazaarUser

class AnalyticsEvents(
    private val context: Context,
    val dispatcher: SuspendingAnalyticsEngine
) {

    fun trackPhoneEvent(eventName: String, number: String) {
        val properties: HashMap<String, Any?> = HashMap()
        properties["PhoneNumber"] = number
        dispatcher.track(
            AppEvent(
                eventName,
                properties
            )
        )
    }

    fun trackNavOption(navOption: String?) {
        val properties: HashMap<String, Any?> = HashMap()
        // A null option is still stored, so the event carries the nav_option key with a null
        // value.
        properties["nav_option"] = navOption
        dispatcher.track(
            AppEvent(
                "nav_bar_click",
                properties
            )
        )
    }

    fun trackOtpAutoFill(time: String, otpCode: String?, phoneNumber: String) {
        val properties: HashMap<String, Any?> = HashMap()
        properties["OtpTime"] = time
        properties["PhoneNumber"] = phoneNumber
        dispatcher.track(
            AppEvent(
                "otp_auto_fill", properties
            )
        )
    }

    fun trackOtpManualFill(time: String, otpCode: String, phoneNumber: String) {
        val properties: HashMap<String, Any?> = java.util.HashMap()
        properties["OtpTime"] = time
        properties["PhoneNumber"] = phoneNumber
        dispatcher.track(
            AppEvent(
                "otp_manual_fill", properties
            )
        )
    }

    fun trackSendSmsAgain(phoneNumber: String) {
        val properties: HashMap<String, Any?> = HashMap()
        properties["PhoneNumber"] = phoneNumber
        dispatcher.track(
            AppEvent(
                "send_sms_again",
                properties
            )
        )
    }

    /**
     * Writes into the caller's map in place and replaces any existing values under the same keys;
     * this is where the context field is used, to get the status text.
     */
    fun putCampaignProperties(
        props: HashMap<String, in Any?>,
        cc: CampaignModel.CampaignDetail
    ) {
        props["CampaignId"] = cc.id
        props["CampaignTitle"] = CampaignUtils.getCampaignStatusText(context, cc)
        props["isActive"] = cc.isActive
        // Progress is a whole percent capped at 100: progress 3 against target 8 gives 37.5, which
        // is truncated to 37. Progress at or above target gives 100, and a zero target with
        // non-negative progress also takes this branch.
        val campaignProgress =
            if (cc.progress >= cc.target) {
                100
            } else {
                ((cc.progress.toDouble() / cc.target) * 100).toInt()
            }
        props["CampaignProgress"] = campaignProgress
        props["CampaignCycleId"] = cc.cycleId
        props["CustomerCampaignStatus"] = cc.status.name
        props["CampaignTarget"] = cc.target
        props["CampaignReward"] = cc.reward
    }

    companion object {
        /**
         * Lets Java callers call this as a static method on AnalyticsEvents.
         */
        @JvmStatic
        fun putUserIdentity(
            props: HashMap<String, in Any?>,
            cc: BazaarUser
        ) {
            // Missing identity values become empty strings, so all three keys are always present.
            props["CnicNumber"] = cc.nationalId ?: ""
            props["FrontImageId"] = cc.cnicFrontImageId ?: ""
            props["BackImageId"] = cc.cnicBackImageId ?: ""
        }
    }
}
