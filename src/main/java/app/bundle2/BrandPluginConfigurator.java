/*
 * Selects one of three unrelated callbacks by switching_field: emitting a table name, accepting a
 * request builder, or installing a retry hook into an HTTP client plugin.
 */
package app.bundle2;

import app.network.retry.RetryInstaller;
import clientplugin.ClientPluginBuilder;
import clientplugin.ClientPluginKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class BrandPluginConfigurator implements Function1 {
    public final int switching_field;

    public BrandPluginConfigurator(int i10) {
        this.switching_field = i10;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int i10 = this.switching_field;
        Object obj = p0;
        // 0 passes the literal "Brand" to the emit callback. 1 only null-checks the RequestBuilder
        // and changes nothing. Every other value registers a RetryInstaller under ClientPluginKey
        // on the plugin being built.
        switch (i10) {
            case 0:
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("Brand");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((RequestBuilder) obj, "<this>");
                return Unit.INSTANCE;
            default:
                ClientPluginBuilder createClientPlugin = (ClientPluginBuilder) obj;
                Intrinsics.checkNotNullParameter(createClientPlugin, "$this$createClientPlugin");
                createClientPlugin.on(ClientPluginKey.INSTANCE, new RetryInstaller(createClientPlugin, null));
                return Unit.INSTANCE;
        }
    }
}
