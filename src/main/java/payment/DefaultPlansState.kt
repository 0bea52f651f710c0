/*
 * Keeps the payment flow's chosen plans, loading flag and discount in memory. Loading and discount
 * are mutable state flows that observers can collect. Plans stay private and are read or replaced
 * only through the getter and setter.
 */
package payment

import kotlinx.coroutines.flow.MutableStateFlow
import com.tech.bazaar.shared.common.domain.model.Plans

class DefaultPlansState : PlansState {

    /**
     * Starts as null until setPlans runs; clear leaves it untouched.
     */
    private val plans = MutableStateFlow<Plans?>(null)
    override val loading = MutableStateFlow(false)
    override val discount = MutableStateFlow(0.0)

    override fun setPlans(plans: Plans){
        this.plans.value = plans
    }

    // Resets discount and loading; the selected plans are kept
    override fun clear() {
        this.discount.value = 0.0
        this.loading.value = false
    }

    override fun getPlans(): Plans? {
        return plans.value
    }

    override fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    override fun setDiscount(discount: Double) {
        this.discount.value = discount
    }
}
