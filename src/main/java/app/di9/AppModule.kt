package app.di9

import org.koin.dsl.module

/** Registers the definitions built by [ViewModelFactory] and [RepositoryFactory]. */
val viewModelModule = module {
    // A new FeatureViewModel is built on every lookup.
    factory(definition = ViewModelFactory())
    // One FeatureRepository is shared for the module's lifetime.
    single(definition = RepositoryFactory())
}
