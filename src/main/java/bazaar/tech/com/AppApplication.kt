package bazaar.tech.com

import common.AddCardErrorScreen
import common.BaseContentBinding
import common.ChannelConfigurator
import common.FetchBannersContinuation

import compat.ChannelSetup

import app.braze.calls.GuardedJsonCall

import scopes.ScopeFactory

import imaging.DecoderRegistry
import imaging.ImageLoaderProvider
import imaging.ImagePipeline
import imaging.ImagePipelineConfig

import decoding.LegacyAnimatedDecoder
import decoding.PlatformAnimatedDecoder

import app.di5.ComponentApplication
import core.DependencyLookup

import android.app.NotificationManager
import android.graphics.Bitmap
import android.os.Build
import android.util.Log

import appcontext.AppContextHolder

import bootstrap.ContainerSetup

import transition.ImageTransition

import coil.memory.MemoryCache

import com.dorbelia.model.BazaarUser
import com.braze.BrazeActivityLifecycleCallbackListener
import com.tech.bazaar.shared.address.domain.model.Addresses

import container.GlobalContainer

import definitions.Module

import app.injection.AppModuleInitializer

import initialization.AppInitializer

import injection.ContainerApplication

import launching.TaskLauncher

import logging.LogConfig
import logging.LogLevel

import modules.CommonModule

import network.CallFactoryProvider

import prefs.LegacyPreferences

import reflection.ReflectionSupport

import startup.StartupTask

import tagging.TaggedLogger

import userdata.AddressesSaveTask
import userdata.UserLoadTask
import userdata.UserSaveTask
import userdata.UserStateHolder

import java.io.File

import org.koin.core.error.KoinApplicationAlreadyStartedException

class AppApplication : ComponentApplication(), ImageLoaderProvider {

    /**
     * Builds the image loader with RGB_565 bitmaps, a memory cache capped at a quarter of the
     * allowed share, and an animated decoder chosen by platform version.
     */
    override fun newImageLoader(): ImagePipeline {
        val scalingType =
            ImageTransition.UpdateProfileTypeFormUiStateSuccess(100, 2)

        return ImagePipelineConfig.Builder(this).apply {
            // RGB_565 uses two bytes per pixel instead of four, halving bitmap memory but dropping
            // alpha.
            this.defaults = this.defaults.copy(bitmapConfig = Bitmap.Config.RGB_565)
            this.memoryCache = lazyOf(
                MemoryCache.a_2(this@AppApplication).run {
                    apply {
                        b = 0.25
                    }.a()
                }
            )
            // Set after the bitmap config, and copy keeps that config, so both defaults survive.
            this.defaults = this.defaults.copy(transitionFactory = scalingType)
            this.diskCache = lazy(GuardedJsonCall(this@AppApplication, 3))
            this.callFactory = lazy(CallFactoryProvider(this@AppApplication, 5))
            this.components = DecoderRegistry.Builder().apply {
                // API 28 and up decodes animations with the platform decoder; older versions fall
                // back to the legacy one.
                if (Build.VERSION.SDK_INT >= 28) {
                    this.decoders.add(PlatformAnimatedDecoder.Factory())
                } else {
                    this.decoders.add(LegacyAnimatedDecoder.Factory())
                }
            }.build()
        }.build()
    }

    lateinit var appComponent: BaseContentBinding

    lateinit var bazaarUserRepository: UserStateHolder

    override fun onCreate() {
        super.onCreate()

        val moduleInitializer = AppModuleInitializer(this@AppApplication, 0)
        val appModule = Module(false)
        moduleInitializer.invoke(appModule)
        val modules = listOf(appModule, CommonModule.module)
        val sharedLogger = TaggedLogger(TaggedLogger.base.config, "Shared")
        val containerSetup = ContainerSetup(1, sharedLogger, modules)
        // The check and the assignment sit under one lock, so two concurrent starts cannot both
        // install a container; a second start throws instead.
        synchronized(GlobalContainer.lock) {
            val application = ContainerApplication()
            if (GlobalContainer.current != null) {
                throw KoinApplicationAlreadyStartedException("A Koin Application has already been started")
            }
            // Published before setup runs, so definitions resolved during setup already see this
            // container.
            GlobalContainer.current = application.container
            containerSetup.invoke(application)
            application.container.initialize()
        }

        // The user load is launched before the migrations below, so it may run alongside them.
        val userRepository = bazaarUserRepository
        TaskLauncher.launch(
            ScopeFactory.create(userRepository.scopeContext),
            null,
            null,
            UserLoadTask(userRepository, null),
            3
        )

        // Move a user stored in the legacy shared preferences into the repository
        val migratingRepository = bazaarUserRepository
        // Stays empty when the stored value is null, so a missing entry skips the migration.
        var storedUser = ""
        try {
            val storage = migratingRepository.storage
            val preferences = LegacyPreferences.open(storage.context)
            val string = preferences.getString("bazaarUser", "")
            if (string != null) {
                storedUser = string
            }
            if (storedUser.length > 0) {
                val user = migratingRepository.json.decode(BazaarUser.serializer(), storedUser)
                TaskLauncher.runTask(UserSaveTask(migratingRepository, user, null))
                // Preferences are cleared only after the save task has run, so a failed decode or
                // save keeps the legacy data for the next launch.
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
                val addresses = addressRepository.json.decode(Addresses.serializer(), storedAddresses)
                TaskLauncher.runTask(AddressesSaveTask(addressRepository, addresses, null))
                // Deleted only after a successful decode and save; on failure the file stays and
                // the migration is retried on the next start.
                file.delete()
            }
        } catch (e: Exception) {
            Log.e("BazaarUserRepository", "Failed to migrate address", e)
        }

        AppInitializer.init(this)

        val appContext = AppContextHolder.appContext

        when {
            // Notification channels exist only from API 26; older versions skip this block.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    ChannelSetup.prepare()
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
        val koin = GlobalContainer.current ?: error("KoinApplication has not been started")
        val rootScope = koin.registry.rootScope
        (DependencyLookup.lookup(
            ReflectionSupport.factory,
            StartupTask::class.java,
            rootScope,
            null,
            null
        ) as StartupTask).invoke()
    }
}
