/*
 * Handles an image picker result the same way SelfieImagePickCallback does, but it passes an
 * IdCardSide to setImage instead of a CameraLens.
 */
package app.credit.pending;

import android.content.Intent;

import kotlin.Unit;
import app.user.IdCardSide;
import com.calvetec.imagepickerlibrary.image_picker.model.Picker;
import imagepicker.ImagePicker;
import kotlin.jvm.functions.Function2;

public final class SelfieImagePickCallbackCopy implements Function2 {
    public final FenriMexFragment host;
    public final IdCardSide side;

    public SelfieImagePickCallbackCopy(FenriMexFragment fenriMexFragment, IdCardSide idCardSide) {
        this.host = fenriMexFragment;
        this.side = idCardSide;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int resultCode = ((Integer) obj).intValue();
        Intent intent = (Intent) obj2;
        // -1 is Activity.RESULT_OK
        if (resultCode == -1 && intent != null) {
            Picker picker = ImagePicker.getPicker(intent);
            // setImage runs only when picker data exists and its uri is not null; in every case
            // the callback returns Unit.
            if (!(picker == null || picker.uri == null)) {
                this.host.setImage(picker.uri, this.side);
            }
        }
        return Unit.INSTANCE;
    }
}
