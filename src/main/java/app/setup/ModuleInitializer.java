/*
 * A single Lambda1 whose id selects one of four configuration blocks. Id 0 registers factory
 * bindings for DeleteAccountSender, SourceHolder and DeleteAccountViewModel in a Koin module, and
 * id 1 returns its argument unchanged. Id 2 configures an HTTP client builder, and any other id
 * configures a JSON builder. Each block casts its argument to the receiver type it needs, so
 * callers must pair each id with the matching receiver, or a ClassCastException follows.
 */
package app.setup;

import account.delete.DeleteAccountViewModel;
import app.account.analytics.DeleteAccountSender;
import app.di.ApiAndAppInfoFactories;
import app.di.BffAndPayClientFactories;
import app.di.ViewModelFactories;
import app.state2.SourceHolder;
import core.VoidResult;
import definitions.ServiceBinding;
import definitions.ServiceBindingFactory;
import window.overlay.Lambda1;
import http.ClientConfig;
import instances.ServiceHolder;
import json.JsonConfigBuilder;
import lang.Checks;
import lang.ClassReferences;
import loading.ModuleLoader;
import modules.KoinModule;
import scopes.Qualifiers;

public final class ModuleInitializer implements Lambda1 {
    public final int m_id;

    public ModuleInitializer(int id) {
        m_id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        int i_id = this.m_id;
        if (i_id == 0) {
            KoinModule module = (KoinModule) obj;
            Checks.checkParameter(module, "$this$module");
            ApiAndAppInfoFactories senderProviders = new ApiAndAppInfoFactories(2);
            // All three bindings use the root qualifier, no secondary qualifier and the Factory
            // kind, each with its own provider created with argument 2.
            ServiceBinding binding = new ServiceBinding(Qualifiers.root, ClassReferences.factory.classOf(DeleteAccountSender.class), null, senderProviders, ServiceBindingFactory.Factory);
            module.register(new ServiceHolder(binding));

            BffAndPayClientFactories holderFactory = new BffAndPayClientFactories(2);
            binding = new ServiceBinding(Qualifiers.root, ClassReferences.factory.classOf(SourceHolder.class), null, holderFactory, ServiceBindingFactory.Factory);
            module.register(new ServiceHolder(binding));

            ViewModelFactories targetHeader = new ViewModelFactories(2);
            binding = new ServiceBinding(Qualifiers.root, ClassReferences.factory.classOf(DeleteAccountViewModel.class), null, targetHeader, ServiceBindingFactory.Factory);
            // Unlike the first two bindings, the view-model binding is registered through
            // ModuleLoader.register rather than module.register.
            ModuleLoader.register(binding, module);

            return VoidResult.INSTANCE;
        } else if (i_id == 1) {
            return obj;
        } else if (i_id != 2) {
            JsonConfigBuilder serializer = (JsonConfigBuilder) obj;
            Checks.checkParameter(serializer, "$this$Json");
            // All three JSON builder switches are set to true.
            serializer.ignoreUnknownKeys = true;
            serializer.isLenient = true;
            serializer.encodeDefaults = true;
            return VoidResult.INSTANCE;
        } else {
            ClientConfig.Builder configBuilder = (ClientConfig.Builder) obj;
            Checks.checkParameter(configBuilder, "<this>");
            // Both redirect-following switches are turned off, while retry on connection failure
            // is left on.
            configBuilder.followRedirects = false;
            configBuilder.followSslRedirects = false;
            configBuilder.retryOnConnectionFailure = true;
            return VoidResult.INSTANCE;
        }
    }
}
