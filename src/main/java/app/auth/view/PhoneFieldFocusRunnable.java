/*
 * Moves focus to the phone fragment's input layout and sets the activity window to pan for the
 * soft keyboard. An unset binding stops the run with Kotlin's uninitialized-property exception
 * before focus changes. A missing activity or window only skips the soft-input change, after focus
 * has already been requested.
 */
package app.auth.view;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import bazaar.tech.com.auth.view.fragment.LoginEnterPhoneFragment;

import app.databinding.ButtonInputBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneFieldFocusRunnable implements Runnable {
    public final LoginEnterPhoneFragment fragment;

    public PhoneFieldFocusRunnable(LoginEnterPhoneFragment loginEnterPhoneFragment) {
        this.fragment = loginEnterPhoneFragment;
    }

    @Override
    public final void run() {
        ButtonInputBaseBinding buttonInputBaseBinding = this.fragment.binding;
        // The Kotlin helper always throws, so the line after it is never reached and focus is
        // never requested on a null binding.
        if (buttonInputBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        buttonInputBaseBinding.inputLayout.requestFocus();
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }
    }
}
