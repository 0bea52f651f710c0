/*
 * Dispatches one single-argument callback on kind, which is fixed at construction together with an
 * arg of the type each kind expects. Kind 1 stores a Boolean into arg, kind 2 draws arg after the
 * content of a drawing receiver, and every other kind configures an HTTP response validator from
 * arg. The receiver passed to invoke is cast to the type its kind expects, so a receiver of the
 * wrong type fails with ClassCastException. Every kind returns Unit.
 */
package app.injection;

import M0.e1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import t0.n0_2;

/**
 * The kinds of AppModuleInitializer that the app does not use (kind 0, the application module,
 * stays in AppModuleInitializer). Kept out of the build: they call library internals no library
 * exposes.
 */
public final class AppModuleInitializerUnused implements Function1 {
    /**
     * Kinds other than 1 and 2 all reach the default branch, kind 0 included.
     */
    public final int kind;
    public final Object arg;

    public AppModuleInitializerUnused(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object $this$module) {
        switch (kind) {
            case 1:
                // A non-Boolean receiver fails this cast with ClassCastException; a null receiver
                // passes the cast, but booleanValue below then throws NullPointerException.
                Boolean value = (Boolean) $this$module;
                value.booleanValue();
                ((n0_2) arg).setValue(value);
                return Unit.INSTANCE;
            case 2:
                O0.c_2 $this$drawWithContent = (O0.c_2) $this$module;
                Intrinsics.checkNotNullParameter($this$drawWithContent, "$this$drawWithContent");
                // With kind 2, arg is what gets drawn after the content.
                O0.e_2.i($this$drawWithContent, (e1_2) arg, 0L, 0L, 0.0f, null, 126);
                return Unit.INSTANCE;
            default:
                ko.s_2 $this$HttpResponseValidator = (ko.s_2) $this$module;
                Intrinsics.checkNotNullParameter($this$HttpResponseValidator, "$this$HttpResponseValidator");
                // With kind 3 and above, the validator takes its setting from the client config
                // passed as arg, then receives one more handler.
                $this$HttpResponseValidator.c = ((fo.f_2) arg).g;
                // Each invoke adds another new handler instance through add on the validator's a
                // collection.
                $this$HttpResponseValidator.a.add(new ko.i_2(2, null));
                return Unit.INSTANCE;
        }
    }
}
