/*
 * Case 0 passes the fixed name "Wallet" to the emit callback it receives; any other classId sets
 * up a Ktor client plugin from a ContentNegotiationConfig by attaching a request hook and a
 * response-body transform hook.
 */
package app.bundle2;

import java.util.ArrayList;
import java.util.Set;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.api.RequestHook;
import io.ktor.client.plugins.api.TransformResponseBodyHook;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WalletPluginConfigurer implements Function1 {
    public final int classId;

    public WalletPluginConfigurer(final int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(final Object p) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter((Function1) p, "emit");
                ((Function1) p).invoke("Wallet");
                return Unit.INSTANCE;

            default:
                final ClientPluginBuilder pluginBuilder;
                final ContentNegotiationConfig pluginConfig2;
                final ArrayList list;
                final Set set;
                final ContentNegotiationKt.OnRequestHandler requestHook;
                final ContentNegotiationKt.TransformResponseHandler responseHook;
                pluginBuilder = (ClientPluginBuilder) p;
                Intrinsics.checkNotNullParameter(pluginBuilder, "$this$createClientPlugin");
                // The plugin config must be a ContentNegotiationConfig, or this cast throws
                // ClassCastException.
                pluginConfig2 = (ContentNegotiationConfig) pluginBuilder.pluginConfig;
                list = pluginConfig2.registrations;
                set = pluginConfig2.ignoredTypes;
                // Both handlers get the same registrations list and ignored type set, so request
                // encoding and response decoding consult one configuration; the request hook is
                // attached before the response hook.
                requestHook = new ContentNegotiationKt.OnRequestHandler(null, list, set, pluginBuilder);
                pluginBuilder.on(RequestHook.INSTANCE, requestHook);
                responseHook = new ContentNegotiationKt.TransformResponseHandler(null, list, set, pluginBuilder);
                pluginBuilder.on(TransformResponseBodyHook.INSTANCE, responseHook);
                return Unit.INSTANCE;
        }
    }
}
