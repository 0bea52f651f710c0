/*
 * Holds a brand use case and a brand products repository, along with a searchQuery state flow
 * whose value starts as an empty string.
 */
package bazaar.tech.com.product.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import repository.BrandProductsRepository
import usecase.GetBrandBachatBazaarUseCase

class ProductByBrandViewModel(
    private val getBrandEltebexBazaarUseCase: GetBrandBachatBazaarUseCase,
    private val brandProductsRepository: BrandProductsRepository
) : ViewModel() {
    val searchQuery = MutableStateFlow("")
}
