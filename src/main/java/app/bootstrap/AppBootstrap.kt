package app.bootstrap

import app.di4.MixedFactoryC
import app.di4.MixedFactoryD
import app.guest.usecase.CheckUserLoginStatusUseCase
import app.location.analytics.LocationPermissionEvents
import org.koin.core.module.Module
import org.koin.dsl.module

object AppBootstrap {
    val registry: Module = module {
        // Both bindings are factories, so each lookup builds a new instance.
        factory<LocationPermissionEvents>(definition = MixedFactoryC(1))
        factory<CheckUserLoginStatusUseCase>(definition = MixedFactoryD(1))
    }
}
