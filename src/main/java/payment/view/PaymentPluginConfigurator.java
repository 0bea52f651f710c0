/*
 * Serves several one-argument functions selected by id: ids 0 and 1 ignore their argument, id 2
 * resolves a ClassRef through ClassLookup, and any other id installs a Ktor auth client plugin.
 * That setup stores the provider list in the client's attributes, builds a per-provider counter
 * map and a typed attribute key, and hands all three to the request and send hooks so both stages
 * work on the same state.
 */
package payment.view;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import attributes.AttrKey;
import collections.CollectionCopies;
import concurrent.SafeMap;
import functions.Callback1;
import io.ktor.client.plugins.auth.AtomicCounter;
import io.ktor.client.plugins.auth.AuthConfig;
import io.ktor.client.plugins.auth.AuthKt;
import io.ktor.client.plugins.auth.AuthProvider;
import io.ktor.client.plugins.auth.c_2$b;
import io.ktor.client.plugins.auth.c_2$c;
import lookup.ClassLookup;
import plugins.OnRequestHook;
import plugins.OnSendHook;
import plugins.PluginBuilder;
import runtime.UnitValue;
import support.TypeFactory;
import support.TypeReflection;
import typeinfo.TypeDescriptor;
import types.ClassRef;
import types.TypeArgument;
import types.TypeRef;

public final class PaymentPluginConfigurator implements Callback1 {
    public final int $id;

    public PaymentPluginConfigurator(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                return UnitValue.INSTANCE;
            case 1:
                return UnitValue.INSTANCE;
            case 2:
                ClassRef kClass = (ClassRef) obj;
                return ClassLookup.find(kClass);
            default:
                PluginBuilder createClientPlugin = (PluginBuilder) obj;
                // This one list object goes into the client attributes and both hooks.
                List providers = CollectionCopies.toList(((AuthConfig) createClientPlugin.config).providers);
                createClientPlugin.client.attributes.put(AuthKt.AuthProvidersKey, providers);
                // One map per installation, shared by both hooks, pairing each provider with its
                // own counter.
                SafeMap<AuthProvider, AtomicCounter> tokenVersions = new SafeMap<>(0);
                TypeFactory factory = TypeReflection.factory;
                ClassRef mapClass = factory.classOf(Map.class);
                TypeRef mapType = null;
                try {
                    TypeArgument star = TypeArgument.STAR;
                    TypeArgument providerArgument = TypeArgument.Factory.invariant(TypeReflection.typeOf(AuthProvider.class));
                    TypeArgument countArgument = TypeArgument.Factory.invariant(TypeReflection.typeOf(int.class));
                    // Describes Map<AuthProvider, Integer> as a mutable type so the attribute key
                    // carries full generic type information.
                    mapType = factory.mutableType(factory.createType(factory.classOf(Map.class), Arrays.asList(new TypeArgument[]{providerArgument, countArgument}), false));
                } catch (Throwable th) {
                    // The type stays unknown when it cannot be built.
                }
                // If building the type failed, mapType stays null and the descriptor holds only
                // the raw Map class.
                TypeDescriptor typeInfo = new TypeDescriptor(mapClass, mapType);
                AttrKey<Map<AuthProvider, Integer>> attributeKey = new AttrKey<>("ProviderVersionAttributeKey", typeInfo);
                c_2$b onRequest = new c_2$b(providers, tokenVersions, attributeKey, null);
                createClientPlugin.on(OnRequestHook.INSTANCE, onRequest);
                createClientPlugin.on(OnSendHook.INSTANCE, new c_2$c(providers, tokenVersions, attributeKey, null));
                return UnitValue.INSTANCE;
        }
    }
}
