/*
 * Serves two callers through one owner object. As a result callback, it shows the camera fragment
 * when the picker activity holds permission and finishes the activity otherwise. As a future
 * resolver, it submits a single auto-exposure precapture request to the camera session, or fails
 * the future at once when the session is inactive.
 */
package app.imagepicker;

import android.hardware.camera2.CaptureRequest;

import androidx.activity.result.ActivityResult;
import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.E_2;
import androidx.camera.core.impl.e0_2;
import androidx.camera.core.impl.g0_2;

import com.calvetec.imagepickerlibrary.image_picker.ui.ImagePickerActivity;

import java.util.Collections;

import result.ResultCallback;

import futures.CallbackToFutureAdapter;

import cameraoptions.Camera2Config;

import camera.CameraSession;
import camera.CaptureCallbackAdapter;
import camera.RedirectWebViewClient;

public final class AutoExposurePrecaptureCallback implements ResultCallback, CallbackToFutureAdapter.Resolver {
    /**
     * Its type depends on the entry point: onResult needs an ImagePickerActivity and
     * attachCompleter a RedirectWebViewClient.CameraHolder, and the wrong one throws
     * ClassCastException.
     */
    public final Object owner;



    public AutoExposurePrecaptureCallback(Object obj) {
        this.owner = obj;
    }

    @Override
    public void onResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        ImagePickerActivity imagePickerActivity = (ImagePickerActivity) this.owner;
        // Only the permission check decides the outcome; the contents of the result are not read.
        if (imagePickerActivity.isPermissionGranted()) {
            imagePickerActivity.showFragment(new TorchFragment());
        } else {
            imagePickerActivity.finish();
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        RedirectWebViewClient.CameraHolder cameraHolder = (RedirectWebViewClient.CameraHolder) this.owner;
        CameraSession cameraSession = cameraHolder.camera.session;
        // When the session is inactive, nothing is submitted and the future fails with
        // OperationCanceledException.
        if (!cameraSession.isActive) {
            completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
        } else {
            E_2.a_2 builder = new E_2.a_2();
            builder.c = cameraSession.target;
            builder.e = true;
            e0_2 options = e0_2.C();
            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
            // The value 1 is the start value of the auto-exposure precapture trigger.
            Integer trigger = 1;
            options.F(Camera2Config.createCaptureRequestOption(key), trigger);
            builder.c(new Camera2Config(g0_2.B(options)));
            // The completer goes to CaptureCallbackAdapter, and this branch never completes it
            // itself.
            builder.b(new CaptureCallbackAdapter(completer));
            cameraSession.control.submitCaptureRequests(Collections.singletonList(builder.d()));
        }
        // This flag is set in both branches, including when the camera was inactive.
        cameraHolder.state.flag = true;
        return "AePreCapture";
    }
}
