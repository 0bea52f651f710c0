/*
 * Implements the (Scope, ParametersHolder) function type that Koin definitions use. Each invoke
 * builds a new DefaultGetAllBrandsUseCase, and its three get() calls resolve the types Kotlin
 * infers from that constructor's parameters.
 */
package app.di

import app.brand2.BrandSearchRepository
import app.brand2.DefaultGetAllBrandsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The brand search of the all-brands screen (ModuleDefinition kind 0): the brands of the selected address's
 * city from the brand lookups, marked by the basket's brand discounts.
 */
class BrandSearchRepositoryDefinitions : (Scope, ParametersHolder) -> BrandSearchRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BrandSearchRepository =
        DefaultGetAllBrandsUseCase(scope.get(), scope.get(), scope.get())
}
