package app.di

import app.billing.order.DefaultIdempotencyKeyProvider
import app.billing.order.DefaultOrderCreator
import app.billing.order.IdempotencyKeyProvider
import app.billing.order.OrderCreator
import app.billing.state.BillingViewModel
import app.billing.state.DeliveryDateViewModel
import app.milestone.MilestoneProgressUpdater
import app.milestone.MilestoneProgressUpdaterImpl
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
    // The program's binding is app.di3.registry's (out of this build; the campaigns' part brings it in): one
    // binding of the two stays at the merge.
    factory<MilestoneProgressUpdater> { MilestoneProgressUpdaterImpl() }
    factory { params -> BillingViewModel(params.getOrNull(), get(), get(), get(), get()) }
}
