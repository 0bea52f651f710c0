package app.injection;

import definitions.FactoryDefinition;
import definitions.NavigatorDefinition;
import definitions.SingletonDefinition;

import eligibility.EligibilityService;

import eligibility.data.EligibilityRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import auth.logout.LogoutCallback;

import navigation.EligibilityNavigator;

import q0.I0_2;
import q0.w1_2;

/**
 * kind 0 registers the eligibility-related definitions; any other kind returns a new value for the
 * given argument.
 */
public final class DiModule implements Function1 {
    public final int kind;

    public DiModule(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object $this$module) {
        switch (kind) {
            case 0:
                Ur.a_2 module = (Ur.a_2) $this$module;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                CoreServiceFactory appSingleton = new CoreServiceFactory(0);
                Rr.b_2 singletonKind = Rr.b_2.Singleton;
                KClass serviceClass = Reflection.getOrCreateKotlinClass(EligibilityService.class);
                Wr.a_2 rootQualifier = Xr.b_2.c;
                Sr.e_2 instance = O0.e_2.l(new Rr.a_2<>(rootQualifier, serviceClass, null, appSingleton, singletonKind), module);
                // The module's eager flag is read once and applies to every singleton registered
                // below.
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    module.c.add(instance);
                }
                FactoryDefinition factory = new FactoryDefinition(1);
                Rr.b_2 factoryKind = Rr.b_2.Factory;
                KClass repositoryClass = Reflection.getOrCreateKotlinClass(EligibilityRepository.class);
                // The repository is a factory, so it is never added to the eager list.
                Rr.a_2 beanDefinition2 = new Rr.a_2<>(rootQualifier, repositoryClass, null, factory, factoryKind);
                module.a(new Sr.a_2<>(beanDefinition2));
                NavigatorDefinition navigationImpl = new NavigatorDefinition(1);
                KClass navigatorClass = Reflection.getOrCreateKotlinClass(EligibilityNavigator.class);
                Sr.e_2 instance2 = O0.e_2.l(new Rr.a_2<>(rootQualifier, navigatorClass, null, navigationImpl, singletonKind), module);
                if (createdAtStart) {
                    module.c.add(instance2);
                }
                // The logout callback is a singleton, so every consumer shares one instance.
                SingletonDefinition singleton = new SingletonDefinition(1);
                KClass logoutClass = Reflection.getOrCreateKotlinClass(LogoutCallback.class);
                Sr.e_2 instance3 = O0.e_2.l(new Rr.a_2<>(rootQualifier, logoutClass, null, singleton, singletonKind), module);
                if (createdAtStart) {
                    module.c.add(instance3);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((I0_2) $this$module, "it");
                // Returns a new object on each call; the argument is only null-checked.
                return new w1_2(0);
        }
    }
}
