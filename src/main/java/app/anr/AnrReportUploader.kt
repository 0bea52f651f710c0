/*
 * Loads the stored session records from the SessionLogger directory, keeps the valid ones, orders
 * them with TimestampComparator and sends at most five under the name anr_reports. Nothing is sent
 * while FeatureManager reports the feature as disabled, and any throwable goes to
 * CrashShieldHelper.
 */
package app.anr

import app.crashshield.CrashShieldHelper
import app.feature.FeatureManager
import app.session.SessionFileFilter
import app.session.SessionLogger
import app.session.SessionRecord
import org.json.JSONArray
import java.util.concurrent.atomic.AtomicBoolean

object AnrReportUploader {
    private val sending = AtomicBoolean(false)
    fun sendAnrReports() {
        if (CrashShieldHelper.isReported(AnrReportUploader::class.java)) return
        try {
            if (FeatureManager.isDisabled()) return

            val dir = SessionLogger.getDir()

            val files = dir?.listFiles(SessionFileFilter()) ?: emptyArray()
            val records: MutableList<SessionRecord> = mutableListOf()
            for (file in files) {
                val record = SessionRecord.Builder.load(file)
                records.add(record)
            }

            val valid = records.filter { r -> r.isValid }
            val sorted = valid.sortedWith(TimestampComparator())
            // Caps the payload at five records: with eight valid records, indices 0 to 4 are sent.
            val toProcess = minOf(sorted.size, 5)

            val payload = JSONArray()
            for (index in 0..<toProcess) {
                payload.put(sorted[index])
            }
            // The callback gets the whole sorted list, not just the records that were sent.
            SessionLogger.send(
                "anr_reports", payload,
                DeleteResultCallback(sorted)
            )
        } catch (t: Throwable) {
            CrashShieldHelper.reportCrash(
                t,
                AnrReportUploader::class.java
            )
        }
    }
}
