/*
 * Applies an image-picker result to one ID card side of a LendingHorecaFormFragment. A result code
 * of -1 with a non-null Intent yields a Picker through ImagePicker. If the Picker carries a Uri,
 * the Uri's path goes into the owner's documentUris under the side, and the Uri itself goes into
 * the owner's state for that side. Every other input returns Unit with no change.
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

public final class FrontImagePickerResult implements Function2 {
    public final LendingHorecaFormFragment owner;
    public final IdCardSide side;

    public FrontImagePickerResult(LendingHorecaFormFragment owner, IdCardSide side) {
        this.owner = owner;
        this.side = side;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int resultCode = (Integer) p0;
        Intent it = (Intent) p1;
        // A null Intent is treated like a cancelled pick even when the code is -1.
        if (resultCode == -1 && it != null) {
            Picker pickedImages = ImagePicker.getPicker(it);
            Uri photoUri = pickedImages != null ? pickedImages.uri : null;
            if (photoUri != null) {
                // getPath keeps only the path part of the Uri. A later pick for the same side
                // replaces the stored entry.
                owner.documentUris.put(side, photoUri.getPath());

                switch (side) {
                    case FRONT:
                        MutableState2 mutableState2 = owner.frontImageUri;
                        // The state fields are assigned outside this class. A callback that
                        // arrives before they are assigned throws, after documentUris has already
                        // been written.
                        if (mutableState2 != null) {
                            mutableState2.setValue(photoUri);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("frontImageUri");
                            throw null;
                        }
                    case BACK:
                        MutableState2 mutableState23 = owner.backImageUri;
                        if (mutableState23 != null) {
                            mutableState23.setValue(photoUri);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("backImageUri");
                            throw null;
                        }
                    case SELFIE:
                        MutableState2 mutableState24 = owner.selfieImageUri;
                        if (mutableState24 != null) {
                            mutableState24.setValue(photoUri);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("selfieImageUri");
                            throw null;
                        }
                    default:
                        break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
