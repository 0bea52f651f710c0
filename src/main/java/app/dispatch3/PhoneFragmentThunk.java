/*
 * Starts the phone login's next step. It disables the submit button, shows the loading bar, and
 * launches LoginPhoneNextCoroutine in the fragment's view lifecycle scope.
 */
package app.dispatch3;

import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import bazaar.tech.com.auth.view.fragment.LoginEnterPhoneFragment;

import app.databinding.ButtonInputBaseBinding;

import app.auth.view.LoginPhoneNextCoroutine;

import app.ui5.ViewUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 4 (the one the app creates) starts the "next" step of the phone login screen; the other
 * kinds stand in PhoneFragmentThunkUnused.
 */
public final class PhoneFragmentThunk implements Function0 {
    public final int kind;
    public final Object target;

    public PhoneFragmentThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // invoke never reads kind, so every instance runs these same steps whatever tag it was
        // built with. The target must be a LoginEnterPhoneFragment.
        LoginEnterPhoneFragment loginEnterPhoneFragment = (LoginEnterPhoneFragment) target;
        ButtonInputBaseBinding buttonInputBaseBinding = loginEnterPhoneFragment.binding;
        // The button is disabled before the coroutine starts, and nothing in this method enables
        // it again.
        buttonInputBaseBinding.submitButton.setEnabled(false);
        ProgressBar loginProgressBar = buttonInputBaseBinding.loadingBar;
        // Throws NullPointerException if the binding has no loading bar, before anything is
        // launched.
        Intrinsics.checkNotNullExpressionValue(loginProgressBar, "loginProgressBar");
        ViewUtils.INSTANCE.show(loginProgressBar);
        // Fragment.getViewLifecycleOwner throws IllegalStateException when the fragment has no
        // view, so this must run while the view exists.
        LifecycleOwner viewLifecycleOwner = loginEnterPhoneFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // The coroutine is bound to the view lifecycle and is cancelled when that lifecycle is
        // destroyed. invoke returns Unit without waiting for it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginPhoneNextCoroutine(loginEnterPhoneFragment));
        return Unit.INSTANCE;
    }
}
