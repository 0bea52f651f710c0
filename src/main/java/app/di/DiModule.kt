/*
 * Registers each definition with factory, so Koin builds a new instance on every request.
 */
package app.di

import org.koin.dsl.module

val factories = module {
    factory(definition = CheckoutViewModelFactory())
    factory(definition = OrderRepositoryFactory())
    factory(definition = PaymentFactory())
    factory(definition = OrderFactory())
}
