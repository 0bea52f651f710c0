/*
 * Builds analytics events from user actions and hands them to analyticsStrategy, which each method
 * casts to the type it needs only when called. Each track method fills a fresh HashMap with
 * BCA_-prefixed properties, pairs it with an event name in a BaseEvent and passes it to
 * AnalyticsSender.send. getCleverTapId casts the same field to FirebaseInstallationsApi and awaits
 * its id, and getAnnotations casts it to Annotations. A call whose cast does not match the stored
 * object, or meets null, throws instead of sending.
 */
package app.analytics2

import app.model3.BaseEvent
import app.search.AnalyticsSender
import kotlinx.coroutines.tasks.await
import java.util.HashMap
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

class BannerAnalytics(val analyticsStrategy: Any?) : Annotated {

    /**
     * Stores the Annotations as the strategy, so getAnnotations returns them and the track methods
     * fail their AnalyticsSender cast unless that object also implements it.
     */
    constructor(annotations: Annotations) : this(annotations as Any?)

    fun trackButtonClicked(buttonName: String?) {
        val eventProperties = HashMap<String, Any?>()
        eventProperties["BCA_Type"] = buttonName
        val analyticsEvent = BaseEvent("Button_Clicked", eventProperties)
        (analyticsStrategy as AnalyticsSender).send(analyticsEvent)
    }

    fun trackScreenVisited(focusLinkCount: Boolean, openLinkCount: Boolean) {
        val eventProperties = HashMap<String, Any?>()
        eventProperties["BCA_type_name"] = "credit_module"
        eventProperties["BCA_Show_Banner_Deincentivisation"] = focusLinkCount
        eventProperties["BCA_Show_Banner_Incentivisation"] = openLinkCount
        val analyticsEvent = BaseEvent("screen_visited", eventProperties)
        (analyticsStrategy as AnalyticsSender).send(analyticsEvent)
    }

    fun trackIconButton(typeName: String?, status: Boolean) {
        val eventProperties = HashMap<String, Any?>()
        eventProperties["BCA_type_name"] = typeName
        eventProperties["BCA_audio_playing"] = status
        val analyticsEvent = BaseEvent("icon_button_clicked", eventProperties)
        (analyticsStrategy as AnalyticsSender).send(analyticsEvent)
    }

    fun trackCreditTransaction(status: String?, transactionType: String) {
        val eventProperties = HashMap<String, Any?>()
        eventProperties["BCA_status"] = status
        eventProperties["BCA_transactionType"] = transactionType
        val analyticsEvent = BaseEvent("credit_transaction_clicked", eventProperties)
        (analyticsStrategy as AnalyticsSender).send(analyticsEvent)
    }

    fun trackRegistrationFailure(errorMessage: String?, errorCode: Int?) {
        val eventProperties = HashMap<String, Any?>()
        // A missing error code is sent as 0, so an event always carries a numeric BCA_ErrorCode.
        eventProperties["BCA_ErrorCode"] = errorCode ?: 0
        eventProperties["BCA_Message"] = errorMessage
        val analyticsEvent = BaseEvent("credit_registration_api_failure", eventProperties)
        (analyticsStrategy as AnalyticsSender).send(analyticsEvent)
    }

    suspend fun getCleverTapId(): String {
        val id = (analyticsStrategy as com.google.firebase.installations.FirebaseInstallationsApi).id
        // await suspends until the installation id task finishes and rethrows the task's exception
        // if it failed.
        return id.await()
    }

    override fun getAnnotations(): Annotations {
        return analyticsStrategy as Annotations
    }

}
