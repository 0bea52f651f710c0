/*
 * Declares four Koin factories, so each lookup builds a new object and none is shared. Every get()
 * resolves the type Kotlin infers from the matching constructor parameter. The two typed factories
 * file their classes under IdempotencyKeyProvider and OrderCreator, which are the types callers
 * must ask for.
 */
package app.di

import app.billing.order.DefaultIdempotencyKeyProvider
import app.billing.order.DefaultOrderCreator
import app.billing.order.IdempotencyKeyProvider
import app.billing.order.OrderCreator
import app.billing.state.BillingViewModel
import app.billing.state.DeliveryDateViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The billing screen's definitions (the program's, in app/bundle2/DataLayerModule, app/di7/DefinitionFactoryE,
 * app/di/SyncAndCheckoutFactories and AppModuleDefinitionUnused, build their other versions): its view model
 * with the basket's checkout arguments, the delivery date's view model (its use case is the orders' module's), the order creator and its
 * idempotency key.
 */
val billingModule: Module = module {
    factory { DeliveryDateViewModel(get(), get()) }
    factory<IdempotencyKeyProvider> { DefaultIdempotencyKeyProvider(get(), get()) }
    factory<OrderCreator> { DefaultOrderCreator(get(), get(), get(), get(), get(), get()) }
    // getOrNull() returns the first injection parameter of the needed type, or null when none is
    // passed, so the view model can be requested with or without one.
    factory { params -> BillingViewModel(params.getOrNull(), get(), get(), get(), get()) }
}
