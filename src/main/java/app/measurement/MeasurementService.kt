/*
 * Turns the platform measurement manager's callback methods into suspend functions. Each method
 * suspends in suspendCancellableCoroutine and passes the manager two things: an executor that runs
 * callbacks directly on the delivering thread, and a ContinuationReceiver built from the
 * continuation as the result callback.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.sdk.ContinuationReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementService {

    class PlatformMeasurement(context: Context) : MeasurementService() {
        /**
         * Looked up once at construction, so every call on this instance shares the same manager.
         */
        val manager: MeasurementManager = context.getSystemService(
            MeasurementManager::class.java
        )

        suspend fun getApiStatus(): Int {
            // Because the executor lambda runs each callback inline, no dispatcher hop happens
            // before the receiver gets the Int status.
            return suspendCancellableCoroutine { continuation ->
                manager.getMeasurementApiStatus(
                    { it.run() },
                    ContinuationReceiver(continuation),
                )
            }
        }

        suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent) {
            // Uses the same suspend pattern as getApiStatus, but any resumed value is discarded,
            // so the function returns Unit.
            suspendCancellableCoroutine { continuation ->
                manager.registerSource(
                    attributionSource,
                    inputEvent,
                    { it.run() },
                    ContinuationReceiver(continuation),
                )
            }
        }

        suspend fun registerTrigger(trigger: Uri) {
            suspendCancellableCoroutine { continuation ->
                manager.registerTrigger(
                    trigger,
                    { it.run() },
                    ContinuationReceiver(continuation),
                )
            }
        }

        // The helper never returns normally, so the request is not processed here.
        suspend fun registerWebSource(request: WebSourceRequest) {
            suspendCancellableCoroutine<Unit> {
                WebSourceSupport.fail()
            }
        }

        suspend fun registerWebTrigger(request: WebTriggerRequest) {
            suspendCancellableCoroutine<Unit> {
                WebTriggerSupport.fail()
            }
        }

        suspend fun deleteRegistrations(request: DeletionRequest) {
            suspendCancellableCoroutine<Unit> {
                DeletionSupport.fail()
            }
        }
    }
}
