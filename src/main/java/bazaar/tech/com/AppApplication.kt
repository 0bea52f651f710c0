package bazaar.tech.com

import common.AddCardErrorScreen
import common.ChannelConfigurator
import common.FetchBannersContinuation


import app.braze.calls.GuardedJsonCall

import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache

import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

import app.di5.AppComponent
import app.di5.ComponentApplication
import app.basket.migration.BasketDbMigrationUseCase
import app.bootstrap.AppBootstrap
import org.koin.dsl.module
import org.koin.core.module.dsl.viewModel

import android.app.NotificationManager
import android.graphics.Bitmap
import android.os.Build
import android.util.Log

import app.sharing.App

import app.callbacks.KoinSetupLambda

import coil.transition.CrossfadeTransition

import coil.memory.MemoryCache

import com.dorbelia.model.BazaarUser
import com.braze.BrazeActivityLifecycleCallbackListener
import com.tech.bazaar.shared.address.domain.model.Addresses

import org.koin.core.context.GlobalContext

import org.koin.core.module.Module

import app.injection.AppModuleInitializer
import app.analytics3.BaseProductTracker
import app.factories.ServiceFactories
import app.bundle2.BasketDiscountModule
import app.bundle2.FirebaseModuleInitializer
import app.bundle2.ProductRowMapper
import app.injection.AppModuleDefinition
import app.injection.NetworkModule
import app.injection.DiModule
import app.injection.DomainModule
import app.di.ModuleDefinition
import app.di.WalletDefinitions
import rating.defaults.DefaultsInitializer

import com.google.firebase.FirebaseApp

import org.koin.core.KoinApplication

import logging.LogConfig
import logging.LogLevel

import modules.CommonModule

import analytics5.analyticsModule
import analytics.providers.analyticsProvidersModule

import network.CallFactoryProvider

import prefs.LegacyPreferences

import personalization.PersonalizationRepository

import startup.StartupTask

import co.touchlab.kermit.Logger

import bazaar.tech.com.base.BazaarUserRepository

import java.io.File

import org.koin.core.error.KoinApplicationAlreadyStartedException
import org.koin.core.annotation.KoinInternalApi

open class AppApplication : ComponentApplication(), ImageLoaderFactory {

    /**
     * Builds the image loader with RGB_565 bitmaps, a memory cache capped at a quarter of the
     * allowed share, and an animated decoder chosen by platform version.
     */
    override fun newImageLoader(): ImageLoader {
        val scalingType =
            CrossfadeTransition.Factory(100)

        return ImageLoader.Builder(this).apply {
            // RGB_565 uses two bytes per pixel instead of four, halving bitmap memory but dropping
            // alpha.
            bitmapConfig(Bitmap.Config.RGB_565)
            memoryCache(
                MemoryCache.Builder(this@AppApplication).run {
                    apply {
                        maxSizePercent(0.25)
                    }.build()
                }
            )
            // Set after the bitmap config, and copy keeps that config, so both defaults survive.
            transitionFactory(scalingType)
            @Suppress("UNCHECKED_CAST")
            diskCache(GuardedJsonCall(this@AppApplication, 3) as () -> DiskCache?)
            callFactory(CallFactoryProvider(this@AppApplication, 5))
            components(ComponentRegistry.Builder().apply {
                // API 28 and up decodes animations with the platform decoder; older versions fall
                // back to the legacy one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }.build())
        }.build()
    }

    lateinit var personalizationRepository: PersonalizationRepository

    lateinit var bazaarUserRepository: BazaarUserRepository

    @OptIn(KoinInternalApi::class)
    override fun onCreate() {
        super.onCreate()

        val moduleInitializer = AppModuleInitializer(this@AppApplication, 0)
        val appModule = Module(false)
        moduleInitializer.invoke(appModule)
        // The app's module bodies whose module objects are not identified (auth/AppModules.kt), each on a
        // module of its own.
        fun body(definitions: (Module) -> Any?) = Module(false).also { definitions(it) }
        // The recommendation sections' tracker (BaseProductTracker), whose definition is in no file, is
        // ServiceFactories' kind 0.
        val recommendationModule = body(app.bundle2.TypeDispatcher(1)).apply {
            factory<BaseProductTracker> { ServiceFactories(0).invoke(this, it) as BaseProductTracker }
        }
        // The old Room basket's move into the basket store, which the shell's view model asks Koin for (its
        // definition is in no file; the Room database is the Hilt component's).
        val migrationModule = module { factory { BasketDbMigrationUseCase((generatedComponent() as AppComponent).bazaarDatabaseProvider.get().getCampaignStatusDao(), get()) } }
        val modules = listOf(
            body(ModuleDefinition(5)), // the clock, Json, date helper and setup task
            appModule,
            body(DefaultsInitializer()), // the remote config, app cache and order configuration
            body(DiModule(0)), // the user's stored tokens, the auth repository, the session events, the logout callback
            body(ProductRowMapper(2)), // the stored addresses, the address repository, the address screens' view models
            body(DomainModule(0)), // the feature-flag store; the guest repository, token use case and view model
            body(BasketDiscountModule(1)), // the database, network-type, feature-flag and session-service definitions
            body(FirebaseModuleInitializer(1)), // the basket's repository, use cases, state mappers and view models
            body(FirebaseModuleInitializer(3)), // the stores they read, the product sheet's view model
            body(AppModuleDefinition(0)), // the preferences, key store, cache store and session store
            body(AppModuleDefinition(3)), // the billing gateway and the additional taxes the basket shows
            body(NetworkModule(0)), // the HTTP clients and the connectivity notifier
            body(WalletDefinitions()), // the stored wallet and its repository
            body(app.di.network.NetworkModule()), // the session module's ClearSession
            body(app.bundle2.ServiceModuleLambda(1)), // the CategoriesRepository that ClearSession clears
            recommendationModule,
            body(app.bundle2.DailyProductModuleLambda(1)), // the recommendations' basket-aware products (ProductRemoteSource)
            body(ModuleDefinition(0)), // the brand lookups their product mapper reads
            AppBootstrap.registry, // the login status and location-permission events the guest view model reads
            migrationModule,
            app.di.factory.module, // the profile tab's view model, its analytics and picture upload
            module { viewModel { app.products.presentation.CategoryProductsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) } }, // the category, brand, banner and recommended listings' view model (its definition is in no file)
            module { // the brand listing's pages (their definitions are another version's, ModuleDefinitionUnused)
                single<app.brand.BrandPagingRepository> { app.brand.BrandsPagingRepositoryImpl(get(), get(), get(), get(), get()) }
                single<app.brand.BrandProductsStore> { app.brand.BrandProductsStoreImpl(get(), get()) }
                single<shared.brand.local.BrandCategoryLocalDataSource> { shared.brand.local.BrandCategoryStorage(get<app.di2.AppComponent>().brandCategoryQueries) }
            },
            body(app.bundle2.CompositeLambda(1)), // the search screen's view model, use cases and repositories
            app.di.orderModule, // the order API, repository, order history and its view model
            app.di.billingModule, // the billing screen's view models, delivery date and order creator
            referral.referralModule, // the referral screen's repository, sources and view model
            app.di3.registry, // the campaign list and detail source (CampaignRemoteDataSource) and the milestone updater
            module { // the payment methods screens: app/di8/AppModule kind 0's PaymentGateway and PaymentViewModel (its factories are in no file)
                factory<payment2.PaymentGateway> { payment2.CardPaymentApiImpl(get(org.koin.core.qualifier.named("bff"))) }
                viewModel { payment.viewmodel.PaymentViewModel(get(), get()) }
            },
            // The analytics engine and its providers, which the StartupTask below resolves.
            analyticsModule, analyticsProvidersModule(this), CommonModule.module,
        )
        val sharedLogger = Logger(Logger.config, "Shared")
        val containerSetup = KoinSetupLambda(1, sharedLogger, modules)
        // The check and the assignment sit under one lock, so two concurrent starts cannot both
        // install a container; a second start throws instead.
        synchronized(GlobalContext) {
            val application = KoinApplication.init()
            if (GlobalContext.getOrNull() != null) {
                throw KoinApplicationAlreadyStartedException("A Koin Application has already been started")
            }
            // Published before setup runs, so definitions resolved during setup already see this
            // container.
            GlobalContext.startKoin(application)
            containerSetup.invoke(application)
            application.koin.createEagerInstances()
        }

        // The user load is launched before the migrations below, so it may run alongside them.
        val userRepository = bazaarUserRepository
        userRepository.observeUser()

        // Move a user stored in the legacy shared preferences into the repository
        val migratingRepository = bazaarUserRepository
        // Stays empty when the stored value is null, so a missing entry skips the migration.
        var storedUser = ""
        try {
            val storage = migratingRepository.dataSource
            val preferences = LegacyPreferences.open(storage.appContext)
            val string = preferences.getString("bazaarUser", "")
            if (string != null) {
                storedUser = string
            }
            if (storedUser.length > 0) {
                val user = migratingRepository.json.decodeFromString(BazaarUser.serializer(), storedUser)
                migratingRepository.migrate(user)
                // Preferences are cleared only after the user is handed to the repository, so a
                // failed decode keeps the legacy data for the next launch.
                preferences.edit().clear().apply()
            }
        } catch (e: Throwable) {
            Log.e("BazaarUserRepository", "Failed to migrate", e)
        }

        // Move addresses stored in the legacy datastore file into the repository
        val addressRepository = bazaarUserRepository
        try {
            // Path is relative to the app's private files directory.
            val file = File(addressRepository.context.filesDir, "datastore/addresses.json")
            if (file.exists()) {
                val storedAddresses = file.readText()
                val addresses = addressRepository.json.decodeFromString(Addresses.serializer(), storedAddresses)
                addressRepository.migrateAddress(addresses)
                // Deleted only after a successful decode; on failure the file stays and the
                // migration is retried on the next start.
                file.delete()
            }
        } catch (e: Exception) {
            Log.e("BazaarUserRepository", "Failed to migrate address", e)
        }

        FirebaseApp.initializeApp(this)

        val appContext = App.instance

        when {
            // Notification channels exist only from API 26; older versions skip this block.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    val notificationChannel = FetchBannersContinuation.createChannel()
                    ChannelConfigurator.configure(
                        notificationChannel
                    )
                    val notificationManager =
                        AddCardErrorScreen.notificationService(appContext).run{
                            // Safe cast, so a missing service yields null and channel creation is
                            // skipped.
                            this as NotificationManager?
                        }
                    notificationManager?.createNotificationChannel(notificationChannel)
            }
        }

        val brazeActivityLifecycleCallbackListener =
            BrazeActivityLifecycleCallbackListener()
        registerActivityLifecycleCallbacks(brazeActivityLifecycleCallbackListener)

        LogConfig.Setup.install(this, LogLevel.VERBOSE)

        // Throws if the container was never started; the startup block above normally guarantees
        // it is set.
        val koin = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
        val rootScope = koin.scopeRegistry.rootScope
        rootScope.get<StartupTask>(
            StartupTask::class,
            null,
            null
        ).invoke()
    }
}
