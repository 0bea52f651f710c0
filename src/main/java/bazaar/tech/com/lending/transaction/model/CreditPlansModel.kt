/*
 * Holds optional credit pricing and defines Plans, a parcelable list row of type CREDIT_PLAN_LIST.
 * Its isSelected field is mutable, so a row's selection can change in place.
 */
package bazaar.tech.com.lending.transaction.model

import android.os.Parcelable

import bazaar.tech.com.base.recyclerview.ViewType

import charge.ChargeType

import credit.CreditPricing

import kotlinx.parcelize.Parcelize

class CreditPlansModel {
    var pricing: CreditPricing? = null

    @Parcelize
    class Plans(
            val planId: String,
            val duration: String,
            val amount: Double,
            val chargeType: ChargeType,
            var isSelected: Boolean
    ) : ViewType(ViewType.ItemType.CREDIT_PLAN_LIST), Parcelable
}
