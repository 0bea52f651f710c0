/*
 * Applies an image-picker result to one ID card side of a HorecaFormFragment. When the result code
 * is -1 and an Intent is present, ImagePicker pulls a Picker from the Intent. If that Picker
 * carries a Uri, the Uri's path goes into the owner's documentUris under the side, and the Uri
 * itself goes into the owner's state for that side. Any other input returns Unit and changes
 * nothing.
 */
package app.identity;

import android.content.Intent;
import android.net.Uri;

import app.user.IdCardSide;

import com.calvetec.imagepickerlibrary.image_picker.model.Picker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import imagepicker.ImagePicker;
import kotlin.Unit;
import state.MutableState2;

public final class BackImagePickerResult implements Function2 {
    public final HorecaFormFragment owner;
    public final IdCardSide side;

    public BackImagePickerResult(HorecaFormFragment owner, IdCardSide side) {
        this.owner = owner;
        this.side = side;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int resultCode = (Integer) p0;
        Intent it = (Intent) p1;

        // Both checks must pass. A cancelled pick or a missing Intent returns Unit with no change.
        if (resultCode == -1 && it != null) {

            Picker pickedImages = ImagePicker.getPicker(it);
            Uri photoUri = pickedImages != null ? pickedImages.uri : null;

            if (photoUri != null) {
                // This replaces any earlier path for the same side, so picking twice keeps only
                // the latest image.
                owner.documentUris.put(side, photoUri.getPath());

                switch (side) {
                    case FRONT: {
                        MutableState2 frontImageUri = owner.frontImageUri;
                        // An unset state field throws the uninitialized-property exception instead
                        // of dropping the image, and by that point documentUris has already been
                        // updated.
                        if (frontImageUri == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("frontImageUri");
                            throw null;
                        }
                        frontImageUri.setValue(photoUri);
                        break;
                    }
                    case BACK: {
                        MutableState2 backImageUri = owner.backImageUri;
                        if (backImageUri == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("backImageUri");
                            throw null;
                        }
                        backImageUri.setValue(photoUri);
                        break;
                    }
                    case SELFIE: {
                        MutableState2 selfieImageUri = owner.selfieImageUri;
                        if (selfieImageUri == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selfieImageUri");
                            throw null;
                        }
                        selfieImageUri.setValue(photoUri);
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
