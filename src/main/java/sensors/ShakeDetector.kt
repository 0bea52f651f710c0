/*
 * Turns three-axis sensor readings into shake callbacks. Each event is scaled to units of g, and
 * its magnitude is compared with a threshold; onShake is called when the magnitude goes above it.
 * Both callbacks report any throwable to CrashShieldHelper instead of letting it propagate, and
 * they skip their work while that helper marks this instance as reported.
 */
package sensors

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.crashshield.CrashShieldHelper
import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {
    /**
     * With no listener set, events are dropped without computing anything.
     */
    var listener: ShakeListener? = null
    override fun onSensorChanged(event: SensorEvent) {
        if (!CrashShieldHelper.isReported(this)) {
            try {
                listener?.apply {
                    val gX = (event.values[0] / SensorManager.GRAVITY_EARTH).toDouble()
                    val gY = (event.values[1] / SensorManager.GRAVITY_EARTH).toDouble()
                    val gZ = (event.values[2] / SensorManager.GRAVITY_EARTH).toDouble()
                    // Total acceleration in units of g; above 2.3 g counts as a shake
                    val gForce = sqrt(gX * gX + gY * gY + gZ * gZ)
                    // Example: readings of 0, 0, 9.81 give about 1 g and no shake, while 0, 0,
                    // 24.5 give about 2.5 g and call onShake.
                    if (gForce > 2.3) {
                        onShake()
                    }
                }
            } catch (t: Throwable) {
                CrashShieldHelper.reportCrash(t, this)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (!CrashShieldHelper.isReported(this)) {
            try {
            } catch (t: Throwable) {
                CrashShieldHelper.reportCrash(t, this)
            }
        }
    }
}
