package app.credit.pending;

import android.view.View;

import app.databinding2.FormBinding;
import kotlin.jvm.functions.Function1;
import app.tabbar.TabBar;
import app.user.IdCardSide;
import imagepicker.ImagePicker;
import picker.ImageSource;
import kotlin.jvm.internal.Intrinsics;

// Kind 0 opens the camera for a selfie on a FenriMexFragment; any other kind reports a "profile" tab click.
public final class SelfieOrProfileClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means owner is a FenriMexFragment, any other value means
     * owner is a TabBar.
     */
    public final int kind;
    public final Object owner;

    public SelfieOrProfileClickListener(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                IdCardSide side = IdCardSide.SELFIE;
                FenriMexFragment fenriMexFragment = (FenriMexFragment) this.owner;
                FormBinding formBinding = fenriMexFragment.binding;
                if (formBinding != null) {
                    // Focus leaves the text input before the camera opens.
                    formBinding.inputLayout.clearFocus();
                    ImagePicker.Builder builder = fenriMexFragment.imagePicker;
                    if (builder != null) {
                        // A selfie comes only from the camera, capped at 612 x 816 and cropped
                        // square (1:1).
                        builder.source = ImageSource.CAMERA;
                        builder.maxResultSize(612, 816);
                        builder.cropX = 1.0f;
                        builder.cropY = 1.0f;
                        builder.crop = true;
                        // The callback carries SELFIE, so the picked image is stored as the selfie
                        // side.
                        builder.resultCallback = new SelfieImagePickCallbackCopy(fenriMexFragment, side);
                        builder.start();
                        return;
                    }
                    // binding and imagePicker must both be set, or the click throws instead of
                    // opening the picker.
                    Intrinsics.throwUninitializedPropertyAccessException("imagePicker");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                TabBar tabBar = (TabBar) this.owner;
                Function1 fetchCategoriesContinuation = tabBar.updateJob;
                if (fetchCategoriesContinuation != null) {
                    fetchCategoriesContinuation.invoke("profile");
                    return;
                }
                return;
        }
    }
}
