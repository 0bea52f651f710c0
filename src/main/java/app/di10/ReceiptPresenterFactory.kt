/*
 * A Koin factory function that builds a ReceiptPresenter around the BrandHolderRepository resolved
 * from the scope, creating a new presenter on each call.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import receipt.ReceiptPresenter
import repository.BrandHolderRepository

class ReceiptPresenterFactory : Function2<Scope, ParametersHolder, ReceiptPresenter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReceiptPresenter {
        return ReceiptPresenter(scope.get<BrandHolderRepository>())
    }
}
