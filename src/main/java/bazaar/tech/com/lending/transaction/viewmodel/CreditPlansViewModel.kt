/*
 * Loads the available plans of the first user session for observers of plansResult. Creation
 * starts a Firestore read and a coroutine that reads sessions; each outcome calls postPlansResult,
 * which builds a PlansState from the state and list, passes it to plansResult, and stores a
 * non-null list in plans.
 */
package bazaar.tech.com.lending.transaction.viewmodel

import analytics.PlansAnalytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bazaar.tech.com.base.model.State
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source
import com.tech.bazaar.shared.common.domain.model.Plans
import creditlimit.FilingStatus
import plans.PlansState
import user.UserStateHolder
import java.util.ArrayList

class CreditPlansViewModel(
    val limitSource: FilingStatus,
    val bazaarUserRepository: UserStateHolder,
    val analytics: PlansAnalytics,
) : ViewModel() {

    val plansResult = MutableLiveData<PlansState>()
    var plans = arrayListOf<Plans>()
    val minimumLimit = MutableLiveData<Double>()

    init {
        // Fetch the credit minimum limit document
        FirebaseFirestore.getInstance().collection("Credit Minimum limit").document("cities").get(Source.DEFAULT)
            .addOnSuccessListener { postPlansResult(State.SUCCESS,null) }.addOnFailureListener { }
        coroutines.CoroutineBuilders.launch(viewModelScope,null,null,{
            bazaarUserRepository.sessions().apply {
                    if (isNotEmpty()) {
                        // Drops plans whose planId is empty, so ids "a", "", "b" keep two plans.
                        val filteredPlans = ArrayList(first().availablePlans.filter { it.planId != "" })

                        postPlansResult(State.SUCCESS, filteredPlans)

                    } else {
                        // No session yields ERROR with a null list, so plans keeps its old value.
                        postPlansResult(State.ERROR, null)
                    }

            }
        },3)
    }

    private fun postPlansResult(state: State, plans: ArrayList<Plans>?) {
        plansResult.k(PlansState().apply
            {
                this.plans = plans
                this.state = state}
        )

        // Skipped for null, as in the Firestore success post, so earlier plans survive.
        plans?.let {
            this.plans = it
        }

    }

}
