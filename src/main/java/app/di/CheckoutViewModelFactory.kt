/*
 * Koin definition that resolves the brand paging repository, card form and brand product actions
 * from the scope and builds a ProductsByBrandViewModel from them. The parameters holder is
 * ignored.
 */
package app.di

import app.brand.BrandPagingRepository
import app.products.presentation.ProductsByBrandViewModel
import cardform.AddCardForm
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import product.BrandProductActions

class CheckoutViewModelFactory : (Scope, ParametersHolder) -> ProductsByBrandViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductsByBrandViewModel {
        val pagingRepository = scope.get<BrandPagingRepository>()
        val addCardForm = scope.get<AddCardForm>()
        val productActions = scope.get<BrandProductActions>()
        return ProductsByBrandViewModel(pagingRepository, addCardForm, productActions)
    }
}
