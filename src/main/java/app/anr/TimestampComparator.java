/*
 * Orders SessionRecord objects by their timestamp for sorting. Once the crash shield has reported
 * AnrReportUploader, every comparison returns 0. Any throwable inside the comparison is reported
 * and also yields 0.
 */
package app.anr;

import java.util.Comparator;

import app.crashshield.CrashShieldHelper;
import app.instrument.SessionRecord;
import app.runtime.RuntimeChecks;

public final class TimestampComparator implements Comparator {
    // Orders records newest first; a record without a timestamp sorts before the other one.
    @Override
    public final int compare(Object first, Object second) {
        SessionRecord firstRecord = (SessionRecord) first;
        SessionRecord secondRecord = (SessionRecord) second;
        if(CrashShieldHelper.isReported(AnrReportUploader.class)) return 0;

        try {
            // Only the second record is null-checked; the first is dereferenced directly below.
            RuntimeChecks.checkParameterIsNotNull(secondRecord, "o2");
            Long firstTimestamp = firstRecord.timestamp;
            if (firstTimestamp == null) {
                return -1;
            }
            long firstValue = firstTimestamp;
            Long secondTimestamp = secondRecord.timestamp;
            // The arguments go to RuntimeChecks.compare as second, then first, reversing the
            // natural order of the two values. A non-null first against a null second returns 1,
            // placing the record that has a timestamp after the one without.
            return secondTimestamp != null ? RuntimeChecks.compare(secondTimestamp.longValue(), firstValue) : 1;
        } catch (Throwable throwable) {
            CrashShieldHelper.reportCrash(throwable, AnrReportUploader.class);
            return 0;
        }
    }
}
