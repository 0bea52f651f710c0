/*
 * Declares a Koin module that holds one factory definition for ContributionsRepository.
 */
package app.di.factory

import app.repository.ContributionsRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The definition of DiModule.kt whose classes (ContributionsRepository, ContributionsApi) are in no
 * file, verbatim; kept out of the build.
 */
val moduleUnused: Module = module {
    // The RepositoryFactory object is created once, when the module is declared, and is invoked on
    // every lookup.
    factory<ContributionsRepository>(definition = RepositoryFactory())
}
