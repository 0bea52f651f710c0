/*
 * Opens the fragment's shared image picker for a selfie, or passes a tab name to the tab bar's
 * callback. The selfie path reuses the fragment's picker builder, so the source, size, crop and
 * result callback set here overwrite whatever an earlier pick set.
 */
package app.credit.pending;

import android.view.View;

import kotlin.jvm.functions.Function1;
import app.tabbar.TabBar;
import app.camera.CameraLens;
import app.databinding2.FormBinding;
import imagepicker.ImagePicker;
import kotlin.jvm.internal.Intrinsics;
import picker.ImageSource;

// Kind 0 opens the camera for a selfie on a FenriMexFragment; any other kind reports a "profile" tab click.
public final class SelfieOrProfileClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means owner is a FenriMexFragment, any other value means
     * owner is a TabBar.
     */
    public final int kind;
    public final Object owner;

    public SelfieOrProfileClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CameraLens side = CameraLens.SELFIE;
                FenriMexFragment fenriMexFragment = (FenriMexFragment) this.owner;
                // binding and imagePicker are late-initialized fields; a click before either one
                // is set throws an uninitialized-property exception.
                FormBinding formBinding = fenriMexFragment.binding;
                if (formBinding != null) {
                    // Clears focus from the input field before the camera takes over.
                    formBinding.inputLayout.clearFocus();
                    ImagePicker.Builder builder = fenriMexFragment.imagePicker;
                    if (builder != null) {
                        builder.source = ImageSource.CAMERA;
                        // Limits the result to 612 by 816 and turns on cropping with equal x and y
                        // crop values.
                        builder.maxResultSize(612, 816);
                        builder.cropX = 1.0f;
                        builder.cropY = 1.0f;
                        builder.crop = true;
                        // The callback carries SELFIE, so the picked image is stored for the
                        // selfie slot.
                        builder.resultCallback = new SelfieImagePickCallback(fenriMexFragment, side);
                        builder.start();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("imagePicker");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                TabBar tabBar = (TabBar) this.owner;
                Function1 fetchCategoriesContinuation = tabBar.updateJob;
                // If the tab bar has no updateJob callback set, the click is ignored.
                if (fetchCategoriesContinuation != null) {
                    fetchCategoriesContinuation.invoke("profile");
                }
        }
    }
}
