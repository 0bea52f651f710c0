/*
 * Keeps the state of a suspended CampaignAwarenessBannerHomeScreen call, so items, total and label
 * survive suspension, and each resumption calls owner.invoke again with this object.
 */
package campaign.usecase

import app.campaign.CampaignAwarenessBannerHomeScreen
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CampaignAwarenessBannerHomeScreenContinuation(
    val owner: CampaignAwarenessBannerHomeScreen,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var items: ArrayList<*>? = null
    var total: Double = 0.0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets only the sign bit, and the lower bits of label stay as they were.
        label = label or Int.MIN_VALUE
        val owner = this.owner
        return owner.invoke(null, this)
    }
}
