/*
 * When invoked, starts the sign-up OTP fragment's go-to-home coroutine in the fragment's own
 * scope.
 */
package app.dispatch3;

import bazaar.tech.com.auth.view.fragment.SignupEnterOTPFragment;

import app.auth.view.SignupOtpGoToHomeCoroutine;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 4 (the one the app creates): sign-up's name form is done. The other kinds stand in
 * ModelDispatcherUnused.
 */
public final class ModelDispatcher implements Function0<Unit> {

    /**
     * The selector is stored but invoke does not read it, so every instance behaves the same way.
     */
    public final int selector;
    public final Object value;

    public ModelDispatcher(Object value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The value must be a SignupEnterOTPFragment, whatever selector was given.
        SignupEnterOTPFragment fragment = (SignupEnterOTPFragment) this.value;
        // Launching with an empty context and default start schedules the coroutine right away and
        // returns without waiting for it to finish.
        BuildersKt.launch(fragment.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignupOtpGoToHomeCoroutine(fragment));
        return Unit.INSTANCE;
    }
}
