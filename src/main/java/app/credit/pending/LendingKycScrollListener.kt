/*
 * Sends an analytics event with the top visible list position each time the KYC recycler view
 * stops scrolling. The fragment's analytics strategy must be an AnalyticsSender and the layout
 * manager a LinearLayoutManager, or the casts throw.
 */
package app.credit.pending

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ConstraintRecyclerBinding
import app.model3.BaseEvent
import app.search.AnalyticsSender
import com.tech.bazaar.onboarding.view.retail.LendingInitialFragment

class LendingKycScrollListener(private val binding: ConstraintRecyclerBinding, private val fragment: LendingInitialFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if(newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            // This is RecyclerView.NO_POSITION (-1) when no item is visible, and that value is
            // sent unchanged.
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            (fragment.appEvents.analyticsStrategy as AnalyticsSender).send(
                BaseEvent(
                    "lending_kyc_scroll_state_change", hashMapOf<String, Any?>().apply {
                        this["BCA_position"] = firstVisibleItemPosition
                    }
                )
            )
        }
    }
}
