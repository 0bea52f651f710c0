/*
 * Declares the referral Koin module. The repository and both sources are factories, so each
 * request builds a new instance, and the view model uses Koin's viewModel definition. Every
 * definition resolves its dependencies from the container when it is created.
 */
package referral

import app.analytics9.ReferralTracker
import app.injection.ClientServiceFactory
import app.injection.FeatureServiceFactory
import app.referral.ReferralListSource
import app.referral.ReferralSource
import bazaar.tech.com.referral.viewmodel.ReferralViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import referral.remote.DefaultReferralRemoteDataSource
import referral2.DefaultReferralRepository
import referral2.ReferralRepository

/**
 * The referral screen's definitions: its two sources are ClientServiceFactory and FeatureServiceFactory kind 1;
 * the repository over the bff client and the view model are in no file.
 */
val referralModule: Module = module {
    // The remote data source gets the client bound under the "bff" qualifier, while the
    // repository's first argument is resolved unqualified by type.
    factory<ReferralRepository> { DefaultReferralRepository(get(), DefaultReferralRemoteDataSource(get(named("bff")))) }
    // The cast is checked at resolution time, so the request throws if that factory's kind 1
    // result is not a ReferralSource.
    factory<ReferralSource> { ClientServiceFactory(1).invoke(this, it) as ReferralSource }
    factory<ReferralListSource> { FeatureServiceFactory(1).invoke(this, it) as ReferralListSource }
    // Two separate ReferralTracker instances are made, one for the action factory and one for the
    // view model, each over its own get() result.
    viewModel { ReferralViewModel(ReferralViewModelFactory(ReferralTracker(get())), ReferralTracker(get())) }
}
