package app.credit.pending;

import android.view.View;

import app.databinding2.FormBinding;
import kotlin.jvm.functions.Function1;
import app.tabbar.TabBar;
import app.user.IdCardSide;
import imagepicker.ImagePicker;
import picker.ImageSource;
import kotlin.jvm.internal.Intrinsics;

// The FenriMexFragment kind of SelfieOrProfileClickListener, moved here verbatim (stays out of the build with
// FenriMexFragment; when that screen comes in, its kind-0 listeners point here). The tab-bar kind stays in SelfieOrProfileClickListener.
// Kind 0 opens the camera for a selfie on a FenriMexFragment; any other kind reports a "profile" tab click.
public final class SelfieOrProfileClickListenerUnused implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means owner is a FenriMexFragment, any other value means
     * owner is a TabBar.
     */
    public final int kind;
    public final Object owner;

    public SelfieOrProfileClickListenerUnused(Object obj, int kind) {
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
        }
    }
}
