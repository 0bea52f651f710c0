package app.auth.view;

import android.view.View;

import bazaar.tech.com.auth.view.fragment.LoginEnterOTPFragment;

/**
 * The OTP screen's back button: goes back as the system back does.
 */
public final class OtpFragmentClickListener implements View.OnClickListener {
    public final LoginEnterOTPFragment fragment;

    public OtpFragmentClickListener(LoginEnterOTPFragment loginEnterOTPFragment) {
        this.fragment = loginEnterOTPFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
