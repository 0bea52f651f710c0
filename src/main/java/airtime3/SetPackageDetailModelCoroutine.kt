/*
 * Splits a chosen package's price into net amount and fee, and publishes it as AmountDetails
 * carrying the country code and the package name.
 */
package airtime3

import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import details.AmountDetails

fun SetPackageDetailModelCoroutine(
    packageDetail: PackageInfo,
    sharedViewModel: AirtimeSharedViewModel,
    countryCode: String,
) {
    // Here the rate comes from the shared helper's telcoConfig rather than uiState. For example,
    // 10 percent on a package amount of 50 gives a net of 45 and a fee of 5.
    val commission = sharedViewModel.airtimeSharedHelper.telcoConfig?.commission?.div(100) ?: 0.0
    val amount = packageDetail.amount
    val netAmount = amount - commission * amount
    val loadDetails = AmountDetails(
        countryCode,
        amount,
        netAmount,
        amount - netAmount,
        packageDetail.name,
    )
    sharedViewModel.amountState.value = loadDetails
}
