package app.callbacks

import co.touchlab.kermit.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.koin.core.KoinApplication
import org.koin.dsl.module
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: Kermit writes the Koin logger's lines to Logcat.
@RunWith(RobolectricTestRunner::class)
class KoinSetupLambdaTest {

    @Test
    fun startBranchLoadsTheLoggerAndTheCallersModules() {
        val logger = Logger.withTag("Shared")
        val appModule = module { single { "application module" } }
        val application = KoinApplication.init()

        KoinSetupLambda(1, logger, listOf(appModule)).invoke(application)

        assertSame(logger, application.koin.get<Logger>())
        assertEquals("application module", application.koin.get<String>())
        application.close()
    }
}
