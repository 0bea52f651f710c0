package app.di.factory

import account.delete.DeleteAccountViewModel
import account.remote.ProfileGateway
import account.remote.ProfileRemoteDataSource
import app.profile2.CnicDataSource
import app.profile2.DefaultCnicDataSource
import customer.profile.DefaultUpdateProfileTypeUseCase
import customer.profile.UpdateProfileTypeUseCase
import account.profilepicture.UpdateProfilePictureUseCase
import app.account.analytics.DeleteAccountEvents
import app.di.BffAndPayClientFactories
import app.state2.SourceHolder
import analytics.profile.ProfileAnalytics
import app.di4.MixedFactoryN
import app.profile.ProfileAccountViewModel
import app.profile.ProfilePictureRepository
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * All are factories, so each injection builds a new instance. The contributions repository's
 * definition (its classes are in no file) stands verbatim in DiModuleUnused.kt.
 */
val module: Module = module {
    // Despite its name, PresenterFactory builds the tracker; the view model asks for it as
    // ProfileAnalytics.
    factory<ProfileAnalytics>(definition = PresenterFactory())

    factory<ProfileAccountViewModel>(definition = CoordinatorFactory())

    // The picture use case that the view model takes (MixedFactoryN kind 1) and the repository it
    // uploads through; their definitions are in no file.
    factory<UpdateProfilePictureUseCase> { MixedFactoryN(1).invoke(this, it) as UpdateProfilePictureUseCase }
    factory { ProfilePictureRepository(get(), get()) }

    // The delete-account screens' analytics (BffAndPayClientFactories kind 2), the first step's holder
    // and the second step's view model, which app/setup/ModuleInitializer kind 0 registers with
    // classes in no file.
    factory<DeleteAccountEvents> { BffAndPayClientFactories(2).invoke(this, it) as DeleteAccountEvents }
    factory { SourceHolder(get()) }
    factory { DeleteAccountViewModel(get(), get(), get(), get()) }
    // The profile gateway of the repository's account deletion (DependencyFactory's profile kind,
    // registered by the excluded ModuleSetup).
    factory<ProfileGateway> { ProfileRemoteDataSource(get(named("bff")), get(named("pay"))) }
    // The national id details and card images over that gateway (ModuleSetup's CnicDataSource definition).
    factory<CnicDataSource> { DefaultCnicDataSource(get(), get()) }
    // The profile type update that the profile type form's view model takes (CoreServiceFactory's kind 4,
    // registered by the excluded ModuleSetup).
    factory<UpdateProfileTypeUseCase> { DefaultUpdateProfileTypeUseCase(get(), get(), get(), get()) }
}
