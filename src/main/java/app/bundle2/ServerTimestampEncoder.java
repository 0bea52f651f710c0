/*
 * Selects by switching_field between emitting the name "Item", encoding the ServerTimestamp marker
 * as Firestore's native sentinel, and installing content handlers into an HTTP client plugin. The
 * plugin branch reads the plugin's ConverterConfig and registers handlers for requests, responses
 * and errors. Only when body handling is enabled does it also install a session hook that carries
 * a prepare handler.
 */
package app.bundle2;

import attributes.PluginKey;
import clientplugin.ClientPluginBuilder;
import clientplugin.ClientPluginEntry;
import clientplugin.SessionCallback;
import converters.BodyConfig;
import converters.ConverterConfig;
import converters.ErrorContentKey;
import converters.ErrorHandler;
import converters.PrepareHandler;
import converters.RequestBodyHandler;
import converters.RequestContentKey;
import converters.ResponseContentKey;
import converters.ResponseHandler;
import kotlin.Unit;
import dev.gitlive.firebase.firestore.FieldValue;
import dev.gitlive.firebase.firestore.Timestamp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import logging.MessageLogger;
import pipeline.PipelinePhases;
import pipeline.PrepareContext;

public final class ServerTimestampEncoder implements Function1 {
    public final int switching_field;

    public ServerTimestampEncoder(int i10) {
        this.switching_field = i10;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int i10 = this.switching_field;
        Object obj = p0;
        switch (i10) {
            case 0:
                Function1 emit = (Function1) obj;
                Intrinsics.checkNotNullParameter(emit, "emit");
                emit.invoke("Item");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((Timestamp.ServerTimestamp) obj, "it");
                // The argument is ignored: every ServerTimestamp encodes to the same native
                // sentinel, which is the value ServerTimestampDecoder accepts back.
                return FieldValue.Companion.getServerTimestamp().getNativeValue$firebase_firestore_release();
            default:
                ClientPluginBuilder createClientPlugin = (ClientPluginBuilder) obj;
                Intrinsics.checkNotNullParameter(createClientPlugin, "$this$createClientPlugin");
                ConverterConfig converterConfig = (ConverterConfig) createClientPlugin.pluginConfig;
                MessageLogger logger = converterConfig.logger;
                // Fall back to the default logger when none was configured
                if (logger == null) {
                    logger = new MessageLogger(2);
                }
                BodyConfig bodyConfig = converterConfig.bodyConfig;
                ArrayList filters = converterConfig.filters;
                ArrayList headerSanitizers = converterConfig.headerSanitizers;
                // The request handler gets the filters, logger, body settings and header
                // sanitizers. The response handler gets only the body settings and sanitizers, and
                // the error handler only the body settings.
                createClientPlugin.on(RequestContentKey.INSTANCE, new RequestBodyHandler(filters, logger, bodyConfig, headerSanitizers, null));
                createClientPlugin.on(ResponseContentKey.INSTANCE, new ResponseHandler(bodyConfig, headerSanitizers, null));
                createClientPlugin.on(ErrorContentKey.INSTANCE, new ErrorHandler(bodyConfig, null));
                // With body handling off, setup ends after the three handlers and no session hook
                // is installed.
                if (!bodyConfig.getBody()) {
                    return Unit.INSTANCE;
                }
                PrepareHandler prepareHandler = new PrepareHandler(bodyConfig, null);
                ClientPluginEntry session = PipelinePhases.session;
                // A fresh config comes from the session entry's factory and receives the prepare
                // handler before install, so the installed callback carries that handler.
                Object config = ((Function0) session.configFactory).invoke();
                PrepareContext prepareContext = (PrepareContext) config;
                Intrinsics.checkNotNullParameter(prepareContext, "$this$prepare");
                prepareContext.handler = prepareHandler;
                Function1 body = (Function1) session.body;
                PluginKey key = (PluginKey) session.key;
                // Installs on the client the plugin builder belongs to, pairing the entry's key
                // and body with the prepared config.
                session.install(new SessionCallback<>(key, config, body), createClientPlugin.client);
                return Unit.INSTANCE;
        }
    }
}
