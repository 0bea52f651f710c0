/*
 * A Koin factory function that creates a SubCategoryFilterViewModel on every call. It passes the
 * scope's filter source and brand event tracker in that constructor order, and resolution throws
 * if either is missing.
 */
package app.di10

import app.tracking.BrandEventTracker
import app.brand2.SubCategoryFilterSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.subcategoryfilter.SubCategoryFilterViewModel

class DeliveryQuoteFactory : Function2<Scope, ParametersHolder, SubCategoryFilterViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SubCategoryFilterViewModel {
        return SubCategoryFilterViewModel(
            scope.get<SubCategoryFilterSource>(),
            scope.get<BrandEventTracker>()
        )
    }
}
