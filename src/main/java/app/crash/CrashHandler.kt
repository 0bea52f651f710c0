package app.crash

import org.json.JSONArray
import reports.CrashAnalyzer
import reports.CrashReportFileFilter
import reports.ReportData
import reports.ReportFiles
import util.ReportPolicy

/**
 * Uncaught exception handler that analyzes and stores a crash report when a frame of the
 * exception or one of its causes is reportable, then delegates to the previous handler.
 */
class CrashHandler(
    val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    companion object {
        /**
         * Set by whoever installs the handler; nothing here assigns it.
         */
        var instance: CrashHandler? = null

        fun uploadCrashReports() {
            if (ReportPolicy.isReportingRestricted()) return

            val crashDir = ReportFiles.reportDirectory()
            val files = crashDir?.listFiles(CrashReportFileFilter()) ?: emptyArray()

            // Every matching file is loaded; invalid ones are dropped next, not deleted.
            var reports = files.map {
                ReportData.Factory.load(it)
            }

            reports = reports.filter { it.isValid() }

            reports = reports.sortedWith(CrashReportComparator())

            // At most five reports are sent at once
            val batch = JSONArray().apply {
                // Sends min(size, 5) items, so 12 valid reports yield a batch of 5.
                for (i in 0 until minOf(reports.size, 5)) {
                    put(reports[i])
                }
            }

            ReportFiles.sendReports(
                "crash_reports",
                batch,
                CrashReportsSentCallback(reports)
            )
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        var found = false
        var caught: Throwable? = e
        var previous: Throwable? = null

        // Walk through caught exception and its causes
        while (!found && caught !== null && caught !== previous) {
            for (frame in caught.stackTrace) {
                if (ReportFiles.isReportableFrame(frame)) {
                    found = true
                    // Analysis and saving use the top-level exception even when the match is in a
                    // cause.
                    CrashAnalyzer.analyze(e)
                    // Analyze and store the crash report
                    ReportData
                        .Factory
                        .fromThrowable(e, ReportData.Type.CrashReport)
                        .save()
                    // One report per crash: the first reportable frame ends the search.
                    break
                }
            }

            if (!found) {
                previous = caught
                // A null cause ends the loop with nothing saved.
                caught = caught.cause
            }
        }

        // Always delegate to previous handler
        defaultHandler?.uncaughtException(t, e)
    }
}
