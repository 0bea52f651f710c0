/*
 * A click listener that runs one of three actions on the captured fragment, chosen by $r8$classId.
 * Id 0 calls t() on the ProfessionalPendingFragment's navController. Id 1 has a TorchFragment
 * capture a photo into its photoFile. Any other id updates the fields and views of the date picker
 * captured as f$0.
 */
package app.identity;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.imagepicker.TorchFragment;
import app.imagepicker.TorchPhotoCallback;

import capture.PhotoCapture;

import com.tech.bazaar.onboarding.view.corporate.ProfessionalPendingFragment;

import compat.ContextExecutors;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.concurrent.Executor;

public final class ProfessionalPendingClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Fragment f$0;

    public ProfessionalPendingClickListener(Fragment fragment, int i) {
        this.$r8$classId = i;
        this.f$0 = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                ProfessionalPendingFragment professionalPendingFragment = (ProfessionalPendingFragment) this.f$0;
                // An unset navController throws the uninitialized-property exception instead of
                // ignoring the click.
                androidx.navigation.e_2 navController = professionalPendingFragment.navController;
                if (navController != null) {
                    navController.t();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            case 1:
                TorchFragment torchFragment = (TorchFragment) this.f$0;
                Intrinsics.checkNotNullParameter(torchFragment, "this$0");
                File photoFile = torchFragment.photoFile;
                // photoFile is checked before camera. A missing file therefore throws even when no
                // camera is bound, while a missing camera simply ignores the click.
                if (photoFile == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("photoFile");
                    throw null;
                }
                PhotoCapture camera = torchFragment.camera;
                if (camera != null) {
                    PhotoCapture.Metadata metadata = new PhotoCapture.Metadata();
                    // Only facing 0 is saved mirrored.
                    boolean reversed = true;
                    if (torchFragment.facing != 0) {
                        reversed = false;
                    }
                    metadata.reversedHorizontal = reversed;
                    // The image is written to photoFile with the mirroring flag in its metadata,
                    // and TorchPhotoCallback receives the same file.
                    PhotoCapture.OutputOptions outputOptions = new PhotoCapture.OutputOptions(photoFile, metadata);
                    // The callback runs on the executor tied to the fragment's context.
                    // requireContext throws if the fragment is detached.
                    Executor executor = ContextExecutors.getExecutor(torchFragment.requireContext());
                    TorchPhotoCallback callback = new TorchPhotoCallback(torchFragment, photoFile);
                    camera.takePicture(outputOptions, executor, callback);
                    return;
                }
                return;
            default:
                com.google.android.material.datepicker.o_2 picker = (com.google.android.material.datepicker.o_2) this.f$0;
                picker.M.setEnabled(picker.o().r0());
                picker.K.toggle();
                // D alternates: 1 becomes 0, and any other value becomes 1.
                picker.D = picker.D == 1 ? 0 : 1;
                picker.s(picker.K);
                picker.r();
                return;
        }
    }
}
