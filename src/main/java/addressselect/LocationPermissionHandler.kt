/*
 * Activity-result and text-input callbacks. After a successful result, one fetches the device
 * location and hands it to LocationCameraHandler so the camera moves there. The other keeps a
 * phone-number field and its validity flag in two shared states.
 */
package addressselect

import android.content.Context
import androidx.activity.result.ActivityResult
import app.lifecycle.CameraController
import input.InputFormat
import kotlin.jvm.internal.Lambda
import location.LocationFetcher
import location.LocationRequests
import runtime.MutableState2
import scopes.Scopes

class LocationPermissionHandler(
    private val context: Context,
    private val cameraController: CameraController,
) : Lambda<Unit>(1), Function1<ActivityResult, Unit> {
    override fun invoke(activityResult: ActivityResult): Unit {
        // -1 is Activity.RESULT_OK; any other result, such as a cancel, does nothing.
        if (activityResult.resultCode == -1) {
            val fetcher = LocationFetcher(context)
            val scope = Scopes.create()
            val onLocation = LocationCameraHandler(cameraController)
            fetcher.fetch(scope, LocationRequests.standard, onLocation)
        }
    }
}

class PhoneInputHandler(
    private val phoneText: MutableState2<String>,
    private val isValid: MutableState2<Boolean>,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String): Unit {
        val formatted = InputFormat.sanitize(it)
        phoneText.value = formatted
        // Validity uses the incoming string's length, not the sanitized text: 11 characters gives
        // true, while 10 or 12 give false.
        val valid = it.length == 11
        isValid.value = valid
    }
}
