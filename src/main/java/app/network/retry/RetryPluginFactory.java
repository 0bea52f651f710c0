/*
 * Plugin setup function: it reads three timeout values from the plugin's V_2 configuration and
 * passes an X_2$b built from them, with lo.i_2.a, to createClientPlugin.a.
 */
package app.network.retry;

import kotlin.Unit;

import app.network.retry.V_2;
import app.network.retry.X_2$b;

public final class RetryPluginFactory implements kotlin.jvm.functions.Function1 {

    public RetryPluginFactory() {

    }

    @Override
    public final Object invoke(Object obj) {
        lo.b_2 createClientPlugin = (lo.b_2) obj;
        // A null field stays null, since casting null to Long succeeds.
        Long requestTimeoutMs = (Long) ((V_2) createClientPlugin.b).a;


        Long connectTimeoutMs = (Long) ((V_2) createClientPlugin.b).b;
        Long socketTimeoutMs = (Long) ((V_2) createClientPlugin.b).c;
        createClientPlugin.a(lo.i_2.a, new X_2$b(requestTimeoutMs, connectTimeoutMs, socketTimeoutMs, null));
        return Unit.INSTANCE;
    }
}
