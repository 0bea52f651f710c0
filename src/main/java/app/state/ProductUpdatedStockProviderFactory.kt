/*
 * A Koin definition that resolves AppComponent from the scope and builds a
 * ProductUpdatedStockProvider on its dailyAvailedProductQueries.
 */
package app.state

import app.basket.ProductUpdatedStockProvider
import app.di2.AppComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the product stock source (ProductStockSource): stock less what the user has availed today,
 * read from the app database.
 */
class ProductUpdatedStockProviderFactory(val kind: Int) : (Scope, ParametersHolder) -> ProductUpdatedStockProvider {
    /**
     * scope.get throws at resolution time if no AppComponent definition is reachable from this
     * scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductUpdatedStockProvider =
        ProductUpdatedStockProvider(scope.get<AppComponent>().dailyAvailedProductQueries)
}
