/*
 * Turns promo response discounts into database entities and stores them. saveDiscounts maps each
 * VolumetricDiscount from the response into a database VolumetricDiscount, along with the
 * VolumetricSlab rows tied to its id. Each write runs in its own coroutine in the given view
 * model's viewModelScope, so pending writes are cancelled when that view model is cleared. The
 * method returns as soon as the coroutines are launched.
 */
package bazaar.tech.com.categories.viewmodel

import ac.UserRepository

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import b6.AnalyticsTracker

import bazaar.tech.com.categories.model.PromoResponseModel

import com.dorbelia.database.entity.VolumetricDiscount
import com.dorbelia.database.entity.VolumetricSlab

import kotlinx.coroutines.launch

import p6.ResourceProvider

import s6.PromoRepository

import s9.Logger

import b.ConfigProvider

class PromoViewModel(
    application: Application,
    private val promoRepository: PromoRepository,
    private val cartRepository: AnalyticsTracker,
    private val userRepository: UserRepository,
    private val resourceProvider: ResourceProvider,
    private val configProvider: ConfigProvider
) :
    AndroidViewModel(application) {

    private val logger = Logger("PromoViewModel")

    companion object{
        // Nothing here waits for or orders the launched inserts, so callers cannot assume the rows
        // exist when this returns.
        fun saveDiscounts(
            promoViewModel: PromoViewModel,
            discountsList: java.util.ArrayList<PromoResponseModel.VolumetricDiscount>
        ) {
            for (discount in discountsList) {
                // A missing payload stores empty strings for deal start, end and date rather than
                // null.
                val volumetricDiscount = VolumetricDiscount(
                    discount.id,
                    discount.amount,
                    discount.payload?.dealStartTime ?: "",
                    discount.payload?.dealEndTime ?: "",
                    discount.payload?.dealDate ?: ""
                )
                // The entity is captured before launch, so the coroutine does not depend on the
                // loop variable later.
                promoViewModel.viewModelScope.launch {
                    insertDiscount(promoViewModel, volumetricDiscount)
                }
                // A null slab list inserts no slabs, but an empty list still launches insertSlabs
                // with an empty list.
                if (discount.slabs != null) {
                    val volumetricSlabs = ArrayList<VolumetricSlab>()
                    for (slab in discount.slabs){
                        // Every slab carries its parent discount's id, which links it to the
                        // discount row inserted above.
                        volumetricSlabs.add(VolumetricSlab(discount.id, slab.quantity, slab.value))
                    }
                    promoViewModel.viewModelScope.launch {
                        insertSlabs(promoViewModel, volumetricSlabs)
                    }
                }
            }
        }
    }
}
