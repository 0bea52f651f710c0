package bazaar.tech.com

import app.di5.AppComponent
import app.navigation2.GetFeatureFlagUseCase
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import startup.StartupTask

/**
 * Robolectric builds the manifest's AppApplication (as StartTestApplication, with the device's Firebase
 * config and key store) and runs its onCreate, as a device would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class AppStartTest {

    companion object {
        @JvmField @ClassRule val backendRule = BackendRule()
    }

    // Koin's container is process-wide; the next test's application starts its own.
    @After
    fun stopContainer() = StartTestApplication.stopContainer()

    @Test
    fun manifestApplicationStartsItsHiltAndKoinGraphs() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AppApplication)
        app as AppApplication

        // Hilt: the injected repository is the component's singleton.
        val component = app.generatedComponent() as AppComponent
        assertSame(component.getSession(), app.bazaarUserRepository)

        // Koin: the start task of CommonModule resolves from the started container.
        val koin = GlobalContext.get()
        assertSame(koin.get<StartupTask>(), koin.get<StartupTask>())
        // The feature-flag use case the home shell reads resolves, with its Store (DomainModule).
        assertNotNull(koin.get<GetFeatureFlagUseCase>())
    }
}
