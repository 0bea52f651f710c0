/*
 * Builds a Koin module's bindings by wrapping each provider object in a BeanDefinition on the root
 * scope. Each has no name qualifier and no secondary types, and is indexed under one primary type.
 * Three of the four are singletons, queued for eager creation only when the module's
 * createdAtStart flag is set. The EligibilityRepository binding is a factory and is never queued.
 * The provider objects decide which instance each type gets.
 */
package app.injection;

import eligibility.data.EligibilityRepository;
import app.session3.SessionEvents;
import auth.AuthReactiveDatabase;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import rating.defaults.DomainProvider;
import rating.defaults.FactoryProvider;
import rating.defaults.SingleProvider;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import auth.logout.LogoutCallback;

/**
 * Every kind registers the auth database, the auth repository as EligibilityRepository,
 * SessionEvents and LogoutCallback.
 *
 * Only the kind the app uses is here; the other kinds are in DiModuleUnused.java, kept out of the build.
 */
public final class DiModule implements Function1 {
    /**
     * The kind only selects the switch branch, and case 0 and default share one body, so any value
     * registers the same bindings.
     */
    public final int kind;

    public DiModule(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object $this$module) {
        switch (kind) {
            case 0:
            default:
                Module module = (Module) $this$module;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                CoreServiceFactory appSingleton = new CoreServiceFactory(0);
                Kind singletonKind = Kind.Singleton;
                KClass serviceClass = Reflection.getOrCreateKotlinClass(AuthReactiveDatabase.class);
                Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                SingleInstanceFactory instance = new SingleInstanceFactory<>(new BeanDefinition<>(rootQualifier, serviceClass, null, appSingleton, singletonKind, CollectionsKt.emptyList()));
                module.indexPrimaryType(instance);
                // Read once and reused for every singleton binding below, so all of them follow
                // the same eager-or-lazy choice.
                boolean createdAtStart = module.get_createdAtStart();
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance);
                }
                // A factory definition creates a new EligibilityRepository for each lookup, so
                // callers never share one instance.
                FactoryProvider factory = new FactoryProvider(1);
                Kind factoryKind = Kind.Factory;
                KClass repositoryClass = Reflection.getOrCreateKotlinClass(EligibilityRepository.class);
                BeanDefinition beanDefinition2 = new BeanDefinition<>(rootQualifier, repositoryClass, null, factory, factoryKind, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory<>(beanDefinition2));
                SingleProvider navigationImpl = new SingleProvider(1);
                KClass navigatorClass = Reflection.getOrCreateKotlinClass(SessionEvents.class);
                // SessionEvents is bound as a singleton, so every resolver in the root scope gets
                // the same object.
                SingleInstanceFactory instance2 = new SingleInstanceFactory<>(new BeanDefinition<>(rootQualifier, navigatorClass, null, navigationImpl, singletonKind, CollectionsKt.emptyList()));
                module.indexPrimaryType(instance2);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance2);
                }
                DomainProvider singleton = new DomainProvider(1);
                KClass logoutClass = Reflection.getOrCreateKotlinClass(LogoutCallback.class);
                // Indexed only under LogoutCallback: with no secondary types, the instance cannot
                // be looked up through another interface it implements.
                SingleInstanceFactory instance3 = new SingleInstanceFactory<>(new BeanDefinition<>(rootQualifier, logoutClass, null, singleton, singletonKind, CollectionsKt.emptyList()));
                module.indexPrimaryType(instance3);
                if (createdAtStart) {
                    module.prepareForCreationAtStart(instance3);
                }
                return Unit.INSTANCE;
        }
    }
}
