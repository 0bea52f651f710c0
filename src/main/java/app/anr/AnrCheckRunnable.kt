/*
 * Runnable that gets the ActivityManager and asks AnrDetector to check for a not-responding state,
 * unless a crash is already recorded for AnrDetector.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import app.crashshield.CrashShieldHelper
import com.facebook.FacebookSdk

class AnrCheckRunnable : Runnable {
    override fun run() {
        if (CrashShieldHelper.isReported(AnrDetector::class.java)) return
        try {
            val am =
                FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as
                        ActivityManager
            AnrDetector.reportAnr(am)
        } catch (ignored: Exception) {
        } catch (t: Throwable) {
            CrashShieldHelper.reportCrash(t, AnrDetector::class.java)
        }
    }
}
