package sample

import app.telco.model.DiscountType
import app.telco.model.DurationType
import app.telco.model.PackageType
import app.telco.model.TelcoProvider
import com.tech.bazaar.airtime.data.remote.source.airtime.model.PackageInfoResponseModel.PackageInfoResponseDataModel

/**
 * A placeholder package, shown while a telco's packages load: no name, no price.
 */
fun getPackageInfo() = PackageInfoResponseDataModel(
    id = "",
    telcoId = TelcoProvider.JAZZ,
    packageId = "",
    packageDescription = "",
    packageType = PackageType.DATA,
    packageDetails = null,
    name = "",
    commission = 0.0,
    commissionType = DiscountType.PERCENTAGE,
    duration = 0,
    durationType = DurationType.DAYS,
    amount = 0.0,
    location = "",
)
