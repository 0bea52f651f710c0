/*
 * Builds a configuration row for one telco from the TelcoProvider value alone, with every numeric
 * field zero and no quick values.
 */
package telcoconfig

import app.telco.model.DiscountType
import app.telco.model.ServiceStatus
import app.telco.model.TelcoProvider
import com.tech.bazaar.airtime.data.remote.source.airtime.model.GetTelcoConfigurationResponseModel.GetTelcoConfigurationResponseDataModel

/**
 * The entry shown for a telco before the backend's configuration arrives: its name, no commission
 * and no limits.
 */
object TelcoConfigFactory {
    /**
     * Each call builds a new model; every such row is ACTIVE and has the same id, so only telcoId
     * tells two of them apart.
     */
    fun create(provider: TelcoProvider) = GetTelcoConfigurationResponseDataModel(
        id = "",
        telcoId = provider,
        name = provider.name,
        status = ServiceStatus.ACTIVE,
        commission = 0.0,
        commissionType = DiscountType.PERCENTAGE,
        minValue = 0.0,
        maxValue = 0.0,
        quickValues = emptyList(),
        isPackageAvailable = false,
    )
}
