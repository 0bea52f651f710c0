package app.auth.view;

import android.view.View;

import bazaar.tech.com.auth.view.fragment.LoginEnterOTPFragment;

/**
 * Forwards every click to the OTP fragment's view model; the fragment must have a view model by
 * the time a click arrives.
 */
public final class OtpFragmentClickListener implements View.OnClickListener {
    public final LoginEnterOTPFragment fragment;

    public OtpFragmentClickListener(LoginEnterOTPFragment loginEnterOTPFragment) {
        this.fragment = loginEnterOTPFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().onViewClicked();
    }
}
