/*
 * Scans the processes in an error state for a not-responding entry with this app's UID, and saves
 * the main thread's stack as a session record. The stack is turned into a JSON array string, so it
 * can be compared with the last one saved and the same stack is not stored twice in a row. A
 * record is written only when SessionLogger also reports the main thread as blocked. Any throwable
 * goes to CrashShieldHelper.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.crashshield.CrashShieldHelper
import app.session.SessionLogger
import app.session.SessionRecord
import org.json.JSONArray
import java.util.concurrent.Executors

/**
 * AnrDetector checks the ActivityManager for processes in a not-responding state.
 * When this app's UID is affected, it captures the main thread's stack trace
 * and saves it as a SessionRecord.
 */
object AnrDetector {
    // Last reported stack trace, to avoid duplicate reports
    private var lastAnrStack: String = ""
    private val appUid: Int = Process.myUid()

    private val checker = AnrCheckRunnable()
    private val executor =
        Executors.newSingleThreadScheduledExecutor()

    fun reportAnr(manager: ActivityManager) {
        if (CrashShieldHelper.isReported(AnrDetector::class.java)) return

        try {
            // This is null when no process is in an error state, hence the null check below.
            val errors = manager.processesInErrorState
            if (errors != null) {
                for (processError in errors) {
                    if (processError.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && processError.uid == appUid) {
                        val mainThread = Looper.getMainLooper().thread
                        val stackElements = mainThread.stackTrace
                        val stackArray = JSONArray()
                        for (element in stackElements) {
                            stackArray.put(element.toString())
                        }
                        val stack = stackArray.toString()
                        // Both conditions must hold. lastAnrStack changes only when a record is
                        // created, so a stack skipped because the thread was not blocked can still
                        // be saved later.
                        if (stack != lastAnrStack && SessionLogger.isBlocked(
                                mainThread
                            )
                        ) {
                            lastAnrStack = stack
                            val record = SessionRecord.Builder.create(
                                processError.shortMsg, stack
                            )
                            record.save()
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            CrashShieldHelper.reportCrash(
                t,
                AnrDetector::class.java
            )
        }
    }
}
