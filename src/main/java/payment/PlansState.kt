/*
 * Describes shared payment-plan state: plans go through a getter and setter, while loading and
 * discount are observable mutable flows.
 */
package payment

import kotlinx.coroutines.flow.MutableStateFlow
import com.tech.bazaar.shared.common.domain.model.Plans

interface PlansState {
    fun getPlans(): com.tech.bazaar.shared.common.domain.model.Plans?
    fun setPlans(plans: Plans)
    fun clear()
    val loading: MutableStateFlow<Boolean>
    fun setLoading(loading: Boolean)
    val discount: MutableStateFlow<Double>
    fun setDiscount(discount: Double)
}
