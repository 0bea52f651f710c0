package app.di.factory

import analytics.profile.ProfileAnalyticsTracker
import app.profile.ProfileAccountViewModel
import app.repository.ContributionsRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * All three are factories, so each injection builds a new instance.
 */
val module: Module = module {
    // Despite its name, PresenterFactory builds the tracker.
    factory<ProfileAnalyticsTracker>(definition = PresenterFactory())

    factory<ContributionsRepository>(definition = RepositoryFactory())

    factory<ProfileAccountViewModel>(definition = CoordinatorFactory())
}
