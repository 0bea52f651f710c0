package app.injection;

import bazaar.tech.com.AppApplication;

import app.device.ConfigSource;
import app.device.DeviceIdentifierProvider;

import device.status.DeviceInfoCollector;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * kind 0 builds a device info collector; any other kind forwards an OTP text change to the view.
 *
 * Only the kind the app uses is here; the other kinds are in OtpLambdaUnused.java, kept out of the build.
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
            default:
                Scope scope = (Scope) $this$factory;
                ParametersHolder parameters = (ParametersHolder) it;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The identifier provider and config source are resolved anew on each factory
                // call, together with the captured application.
                return new DeviceInfoCollector((DeviceIdentifierProvider) scope.get(Reflection.getOrCreateKotlinClass(DeviceIdentifierProvider.class), null, null), (ConfigSource) scope.get(Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null), (AppApplication) arg);
        }
    }
}
