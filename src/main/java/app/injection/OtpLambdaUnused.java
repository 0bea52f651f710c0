/*
 * A two-argument function object that forwards a text change to the OtpView held in arg. invoke
 * has only a default branch, so kind never changes the outcome. It casts both arguments, reads the
 * static OtpView.digitCount, null-checks the text and calls handleTextChange on the view before
 * returning Unit.
 */
package app.injection;

import bazaar.tech.com.AppApplication;
import bazaar.tech.com.common.OtpView;

import app.device.ConfigSource;
import app.device.DeviceIdentifierProvider;

import device.status.DeviceInfoCollector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The kinds of OtpLambda that the start does not use (kind 0, registered by AppModuleInitializer,
 * stays in OtpLambda). Kept out of the build.
 *
 * kind 0 builds a device info collector; any other kind forwards an OTP text change to the view.
 */
public final class OtpLambdaUnused implements Function2 {
    public final int kind;
    public final Object arg;

    public OtpLambdaUnused(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Object arg = this.arg;

        switch (kind) {
            default:
                // The first parameter carries the text despite its name. The getClass call after
                // it throws ClassCastException for a non-Integer second argument and
                // NullPointerException for a null one.
                String text = (String) $this$factory;
                ((Integer) it).getClass();
                int digitCount = OtpView.digitCount;
                Intrinsics.checkNotNullParameter(text, "text");
                ((OtpView) arg).handleTextChange();
                return Unit.INSTANCE;
        }
    }
}
