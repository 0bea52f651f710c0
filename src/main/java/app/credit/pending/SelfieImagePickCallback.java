/*
 * Handles the image picker's result: when the pick succeeded and produced an image, it passes the
 * image's Uri and the stored camera side to the fragment's setImage.
 */
package app.credit.pending;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import app.camera.CameraLens;
import com.calvetec.imagepickerlibrary.image_picker.model.Picker;
import imagepicker.ImagePicker;
import kotlin.jvm.functions.Function2;

public final class SelfieImagePickCallback implements Function2 {
    public final FenriMexFragment host;
    public final CameraLens side;

    public SelfieImagePickCallback(FenriMexFragment fenriMexFragment, CameraLens idCardSide) {
        this.host = fenriMexFragment;
        this.side = idCardSide;
    }

    @Override
    public final Object invoke(Object resultCodeArg, Object intentArg) {
        int resultCode = (Integer) resultCodeArg;
        Intent intent = (Intent) intentArg;
        // A cancelled pick, a null intent, missing picker data or a null uri each end quietly with
        // Unit and leave the fragment unchanged.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            Picker picker = ImagePicker.getPicker(intent);
            if (picker != null) {
                Uri uri = picker.uri;
                if (uri != null) {
                    this.host.setImage(uri, this.side);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
