// Stand-in for Kermit's Koin bridge (co.touchlab:kermit-koin, not served by the registry): a Koin
// logger that writes through a Kermit Logger, and a module that registers that Logger.
package co.touchlab.kermit.koin

import org.koin.core.logger.Level
import org.koin.core.logger.MESSAGE
import org.koin.core.module.Module
import org.koin.dsl.module
import co.touchlab.kermit.Logger as KermitLogger

class KermitKoinLogger(private val logger: KermitLogger) : org.koin.core.logger.Logger() {

    override fun display(level: Level, msg: MESSAGE) {
        when (level) {
            Level.DEBUG -> logger.d { msg }
            Level.INFO -> logger.i { msg }
            Level.WARNING -> logger.w { msg }
            Level.ERROR -> logger.e { msg }
            Level.NONE -> Unit
        }
    }
}

fun kermitLoggerModule(logger: KermitLogger): Module = module {
    single { logger }
}
