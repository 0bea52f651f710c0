/*
 * Groups start-up logging set-up under LogConfig.Setup, whose install applies a LogLevel to the
 * Braze SDK's logger.
 */
package logging

import android.app.Application
import com.braze.support.BrazeLogger

/**
 * Logging set-up of the application start.
 */
object LogConfig {

    object Setup {

        /**
         * Sets the Braze SDK's log level for this process; Braze is registered on the application
         * just before this runs.
         */
        @JvmStatic
        fun install(application: Application, level: LogLevel) {
            // Braze takes an android.util.Log priority, so passing WARN sets its log level to 5.
            BrazeLogger.logLevel = level.priority
        }
    }
}
