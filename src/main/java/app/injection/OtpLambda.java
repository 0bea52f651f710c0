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
 * kind 0 builds a device info collector; any other kind forwards an OTP text change to the view.
 */
public final class OtpLambda implements Function2 {
    public final int kind;
    public final Object arg;

    public OtpLambda(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Object arg = this.arg;

        switch (kind) {
            case 0:
                Yr.a_2 scope = (Yr.a_2) $this$factory;
                Vr.a_2 parameters = (Vr.a_2) it;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The identifier provider and config source are resolved anew on each factory
                // call, together with the captured application.
                return new DeviceInfoCollector((DeviceIdentifierProvider) scope.a(null, null, Reflection.getOrCreateKotlinClass(DeviceIdentifierProvider.class)), (ConfigSource) scope.a(null, null, Reflection.getOrCreateKotlinClass(ConfigSource.class)), (AppApplication) arg);
            default:
                String text = (String) $this$factory;
                ((Integer) it).getClass();
                int digitCount = OtpView.digitCount;
                Intrinsics.checkNotNullParameter(text, "text");
                ((OtpView) arg).handleTextChange();
                return Unit.INSTANCE;
        }
    }
}
