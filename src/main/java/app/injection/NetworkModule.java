/*
 * Fills a Koin module with networking singletons, all in the root scope. It registers a client
 * configuration, a connectivity logger and a connectivity notifier. It then registers four
 * ConnectivityStore definitions told apart only by the string qualifiers "bff", "pay", "identity"
 * and "session", and finally an unqualified ClientTransport. Each definition is created once and
 * cached by Koin. Each is also queued for eager creation when the module's created-at-start flag
 * is set.
 */
package app.injection;

import app.di.ApiAndAppInfoFactories;
import app.di.BackendApiClientFactories;
import app.di.PaymentApiClientFactories;
import app.di.DispatcherAndConstantFactories;
import app.di.ProfileFactories;
import app.di.ServiceDefinition;
import app.di.UseCaseDefinition;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import network.connectivity.ConnectivityLogger;
import network.connectivity.ClientTransport;
import network.connectivity.ConnectivityStore;
import network.connectivity.HttpClientBuilder;
import network.connectivity.InternetConnectivityNotifier;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Koin module body; every variant fills a module with connectivity singletons.
 *
 * Only the kind the app uses is here; the other kinds are in NetworkModuleUnused.java, kept out of the build.
 */
public final class NetworkModule implements Function1 {
    /**
     * Only chooses the switch branch; case 0 and default share one body, so every value produces
     * the same registrations.
     */
    public final int variant;

    public NetworkModule(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0:
            default:
                {
                    // The module being configured in place; the lambda only adds definitions to
                    // it.
                    Module module = (Module) value;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    ApiAndAppInfoFactories clientConfigFactory = new ApiAndAppInfoFactories(3);
                    // Shared by every definition below, so none of them is rebuilt per get.
                    Kind singleton = Kind.Singleton;
                    KClass clientConfigClass = Reflection.getOrCreateKotlinClass(HttpClientBuilder.ClientConfig.class);
                    StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                    // Arguments are scope qualifier, primary type, qualifier (null here, so
                    // unnamed), creating lambda, kind and empty secondary types.
                    SingleInstanceFactory clientConfigInstance = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, clientConfigClass, null, clientConfigFactory, singleton, CollectionsKt.emptyList()));
                    module.indexPrimaryType(clientConfigInstance);
                    // The flag belongs to the module, so reading it once after the first
                    // registration still applies to every later definition.
                    boolean createdAtStart = module.get_createdAtStart();
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(clientConfigInstance);
                    }
                    ProfileFactories loggerFactory = new ProfileFactories(2);
                    KClass loggerClass = Reflection.getOrCreateKotlinClass(ConnectivityLogger.class);
                    SingleInstanceFactory loggerInstance = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, loggerClass, null, loggerFactory, singleton, CollectionsKt.emptyList()));
                    module.indexPrimaryType(loggerInstance);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(loggerInstance);
                    }
                    DispatcherAndConstantFactories notifierFactory = new DispatcherAndConstantFactories(2);
                    KClass notifierClass = Reflection.getOrCreateKotlinClass(InternetConnectivityNotifier.class);
                    SingleInstanceFactory notifierInstance = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, notifierClass, null, notifierFactory, singleton, CollectionsKt.emptyList()));
                    module.indexPrimaryType(notifierInstance);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(notifierInstance);
                    }
                    // ConnectivityStore is registered four times. Only the qualifier makes each
                    // index key distinct; without it, all four would share one key. Callers must
                    // ask with the matching name, for example named("bff"), to get this instance.
                    StringQualifier bffQualifier = new StringQualifier("bff");
                    BackendApiClientFactories bffFactory = new BackendApiClientFactories(2);
                    KClass bffClass = Reflection.getOrCreateKotlinClass(ConnectivityStore.class);
                    SingleInstanceFactory bffInstance = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, bffClass, bffQualifier, bffFactory, singleton, CollectionsKt.emptyList()));
                    module.indexPrimaryType(bffInstance);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(bffInstance);
                    }
                    // Same type as the bff store but a separate lambda and key, so the "pay" store
                    // is its own singleton instance.
                    StringQualifier payQualifier = new StringQualifier("pay");
                    PaymentApiClientFactories payFactory = new PaymentApiClientFactories(2);
                    KClass payClass = Reflection.getOrCreateKotlinClass(ConnectivityStore.class);
                    SingleInstanceFactory payInstance = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, payClass, payQualifier, payFactory, singleton, CollectionsKt.emptyList()));
                    module.indexPrimaryType(payInstance);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(payInstance);
                    }
                    // The "identity" qualifier gives a third independent ConnectivityStore
                    // singleton.
                    StringQualifier identityQualifier = new StringQualifier("identity");
                    ServiceDefinition identityFactory = new ServiceDefinition(2);
                    KClass identityClass = Reflection.getOrCreateKotlinClass(ConnectivityStore.class);
                    SingleInstanceFactory identityInstance = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, identityClass, identityQualifier, identityFactory, singleton, CollectionsKt.emptyList()));
                    module.indexPrimaryType(identityInstance);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(identityInstance);
                    }
                    // The "session" qualifier gives the fourth; an unqualified request for
                    // ConnectivityStore matches none of these four.
                    StringQualifier sessionQualifier = new StringQualifier("session");
                    UseCaseDefinition sessionFactory = new UseCaseDefinition(4);
                    KClass sessionClass = Reflection.getOrCreateKotlinClass(ConnectivityStore.class);
                    SingleInstanceFactory sessionInstance = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, sessionClass, sessionQualifier, sessionFactory, singleton, CollectionsKt.emptyList()));
                    module.indexPrimaryType(sessionInstance);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(sessionInstance);
                    }
                    // The session manager the bff and pay clients renew their tokens through. No
                    // module body in the tree registers it; its lambda is FeatureServiceFactory's
                    // default kind.
                    KClass transportClass = Reflection.getOrCreateKotlinClass(ClientTransport.class);
                    // Registered without a qualifier, so a plain get of ClientTransport resolves
                    // here.
                    SingleInstanceFactory transportInstance = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, transportClass, null, new FeatureServiceFactory(3), singleton, CollectionsKt.emptyList()));
                    module.indexPrimaryType(transportInstance);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(transportInstance);
                    }
                    // Function1 needs a return value; Unit matches the module DSL's expected type.
                    return Unit.INSTANCE;
                }
        }
    }
}
