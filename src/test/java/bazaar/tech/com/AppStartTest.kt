/*
 * Starts the manifest's application through StartTest's frame and checks that both dependency
 * graphs come up during its onCreate. Hilt is checked by object identity against the generated
 * component. Koin is checked by resolving objects from the process-wide container the start leaves
 * running.
 */
package bazaar.tech.com

import app.di5.AppComponent
import app.navigation2.GetFeatureFlagUseCase
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import startup.StartupTask

/**
 * Robolectric builds the manifest's AppApplication (as StartTestApplication, with the device's Firebase
 * config and key store) and runs its onCreate, as a device would.
 */
class AppStartTest : StartTest() {

    @Test
    fun manifestApplicationStartsItsHiltAndKoinGraphs() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AppApplication)
        app as AppApplication

        // Hilt: the injected repository is the component's singleton.
        val component = app.generatedComponent() as AppComponent
        // Same instance, not merely equal: the field injection and the component both hand out the
        // one session repository.
        assertSame(component.getSession(), app.bazaarUserRepository)

        // Koin: the start task of CommonModule resolves from the started container.
        val koin = GlobalContext.get()
        // Two lookups that return the same object show that StartupTask is registered as a single
        // instance.
        assertSame(koin.get<StartupTask>(), koin.get<StartupTask>())
        // The feature-flag use case the home shell reads resolves, with its Store (DomainModule).
        assertNotNull(koin.get<GetFeatureFlagUseCase>())
    }
}
