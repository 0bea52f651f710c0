package app.bootstrap

import app.di10.OrderStatusFactory
import app.di4.MixedFactoryC
import app.di4.MixedFactoryD
import app.guest.usecase.CheckUserLoginStatusUseCase
import app.location.analytics.LocationPermissionEvents
import app.navhost.BasketViewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

object AppBootstrap {
    // The Java definition classes are raw Function2s.
    @Suppress("UNCHECKED_CAST")
    val registry: Module = module {
        // The bindings are factories, so each lookup builds a new instance.
        factory<LocationPermissionEvents>(definition = MixedFactoryC(1) as Definition<LocationPermissionEvents>)
        factory<CheckUserLoginStatusUseCase>(definition = MixedFactoryD(1) as Definition<CheckUserLoginStatusUseCase>)
        // The map pick's view model (UserLocationMapFragment), over the permission events above.
        factory<BasketViewModel>(definition = OrderStatusFactory())
    }
}
