/*
 * Keeps one untyped field that each member casts differently: removeRoute treats it as a
 * LinkedHashSet of Routes, onComplete as a FailureReceiver and fetchVisibility as a
 * CampaignDataSource. The no-argument constructor supplies a LinkedHashSet, which matches only
 * removeRoute. fetchVisibility keeps banners whose status is IN_PROGRESS or NOT_STARTED, reads the
 * stored visibility data through the campaign preference store, and builds a BannerVisibility from
 * the first kept banner.
 */
package app.campaign

import campaignflow.BannerVisibilityFlow
import campaignmodel.BannerInfo
import campaignsource.CampaignDataSource
import campaignstate.BannerVisibility
import com.dorbelia.database.entity.FulfillmentStatus
import com.dorbelia.database.user.CampaignAwarenessBannerVisibilityData
import com.google.android.gms.tasks.Task
import datastore.PreferenceStore
import okhttp3.Route
import preferences.CampaignPreferences
import tasks.FailureReceiver
import tasks.TaskCompleteListener
import java.util.LinkedHashSet
import java.util.Objects

class BannerVisibilityFetcher(@JvmField val mFailureCallbacksSet: Any?) :
    TaskCompleteListener {
    /**
     * Synchronized on this instance so concurrent removals on the set run one at a time.
     */
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun removeRoute(route: Route){
        (mFailureCallbacksSet as LinkedHashSet<Route>).remove(route)
    }

    override fun onComplete(task: Task<*>) {
        // When task.p() is false, task.k() is passed to onFailure; requireNonNull throws
        // NullPointerException first if it is null.
        if (task.p().not()){
            val exception = task.k()
            Objects.requireNonNull(exception)
            (mFailureCallbacksSet as FailureReceiver).onFailure(exception)
        }
    }

    suspend fun fetchVisibility(banners: List<BannerInfo>): BannerVisibility {
        val filteredList = banners.filter {
            it.status in arrayOf(
                FulfillmentStatus.IN_PROGRESS,
                FulfillmentStatus.NOT_STARTED
            )
        }

        if (filteredList.isEmpty()) {
            return BannerVisibility(14)
        }

        // The id comes from the second entry of the unfiltered list; a list with one banner gives
        // 0.0, which makes showBanner true below.
        val id = if(banners.size > 1) {
            banners[1].id
        } else {
            0.0
        }

        val preferences = (mFailureCallbacksSet as CampaignDataSource).userStore.preferences as CampaignPreferences
        val store = CampaignPreferences.storeDelegate.getValue(CampaignPreferences.property, preferences.owner) as PreferenceStore
        val visibilityData = B1.q_2.n(BannerVisibilityFlow(store.data)) as CampaignAwarenessBannerVisibilityData

        val previousCampaignCount = visibilityData.previousCampaignCount

        // Show the banner during the first three campaigns or when id is 0.0
        val showBanner =  (previousCampaignCount < 3 || id == 0.0)

        // filteredList has at least one element here because of the early return above.
        val state1 = filteredList[0]
        val state = state1.state
        val description = state1.description
        val bannerVisibility = BannerVisibility(showBanner, state1.title, state, description)

        return bannerVisibility
    }

    constructor(): this(LinkedHashSet<Route>())
}
