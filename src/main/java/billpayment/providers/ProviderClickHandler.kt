/*
 * Turns a provider-selection callback into a no-argument click handler that is bound to one
 * provider entry.
 */
package billpayment.providers

import com.tech.bazaar.billpayment.domain.entity.billproviders.TalvaVelDetail

internal class ProviderClickHandler(
    private val onProviderSelected: TalvaVelClickAction,
    private val talvaVel: TalvaVelDetail,
) : () -> Unit {
    override fun invoke() {
        onProviderSelected.invoke(talvaVel)
    }
}
