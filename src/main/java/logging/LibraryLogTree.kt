package logging

import L6.d_2
import L6.g_2
import L6.h_2
import Tr.b_2
import Tr.c_2

/**
 * Forwards each message to [logger] at the matching severity,
 * skipping messages below the logger's minimum severity.
 */
class LibraryLogTree(
    private val logger: g_2
) : c_2(0) {

    override fun E(level: b_2, msg: String) {
        when (level) {
            // Each level is compared with the logger's minimum before the call, so messages below
            // it are dropped; NONE never logs.
            b_2.DEBUG -> if ((logger.a as d_2).a <= h_2.Debug) logger.c(h_2.Debug, null, logger.b, msg)
            b_2.INFO -> if ((logger.a as d_2).a <= h_2.Info) logger.c(h_2.Info, null, logger.b, msg)
            b_2.WARNING -> if ((logger.a as d_2).a <= h_2.Warn) logger.c(h_2.Warn, null, logger.b, msg)
            b_2.ERROR -> if ((logger.a as d_2).a <= h_2.Error) logger.c(h_2.Error, null, logger.b, msg)
            b_2.NONE -> {}
        }
    }
}
