/*
 * Implements two unrelated one-argument functions in one class, selected by classId at
 * construction. With classId 0 it fills a Koin module with payment definitions. Most are
 * root-scope factories, while PaymentMethodLocalDataSource and DefaultPlansState are singletons
 * added to the eager list when the module creates at start. PaymentMethodsProvider is also bound
 * as PaymentMethodsUseCase, and DefaultPlansState as PlansState, by adding a secondary type and a
 * mapping key. With any other classId the argument is treated as an h2_2 state, and the result
 * reports whether it differs from h2_2.Hidden.
 */
package app.di8;

import analytics.AnalyticsDefinitionFactory;
import analytics.ApiDefinitionFactory;

import app.di.definitions.ListInstrumentsFactory;
import app.di.definitions.PaymentScreenFactory;

import app.di.factory.ClassNameHelper;

import app.di.support.BindingRegistry;

import app.injection.InstrumentApiFactory;
import app.injection.LocalDataSourceFactory;
import app.injection.ProcessPaymentFactory;

import card.analytics.CardAnalytics;

import java.util.Collection;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import payment.DefaultPlansState;
import payment.PaymentInstrumentApi;
import payment.PlansState;

import payment2.PaymentGateway;

import payment.instrument.CreateInstrumentUseCase;
import payment.instrument.DeleteInstrumentUseCase;
import payment.instrument.ListInstrumentsUseCase;
import payment.instrument.PaymentMethodsProvider;
import payment.instrument.PaymentMethodsUseCase;
import payment.instrument.ProcessPaymentUseCase;
import payment.instrument.UpdateInstrumentUseCase;

import payment.local.PaymentMethodLocalDataSource;

import payment.viewmodel.PaymentScreenViewModel;
import payment.viewmodel.PaymentViewModel;

import q0.h2_2;

import rating.defaults.CreateInstrumentFactory;
import rating.defaults.DeleteInstrumentFactory;
import rating.defaults.PaymentViewModelFactory;
import rating.defaults.UpdateInstrumentFactory;

public final class AppModule implements Function1 {
    /**
     * Branch selector read on every invoke call. The value 0 means module setup, and every other
     * value means the state check.
     */
    public final int classId;

    public AppModule(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's type depends on this branch, a Module for 0 and an h2_2 otherwise, so
        // passing the wrong one fails at the cast.
        switch (this.classId) {
            case 0:
                Module koinModule = (Module) obj;
                Intrinsics.checkNotNullParameter(koinModule, "$this$module");
                // Plain factory definitions, one per line. None has a secondary type, so each
                // resolves only by its own class.
                koinModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(PaymentGateway.class), null, new ApiDefinitionFactory(2), Kind.Factory)));
                koinModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(PaymentInstrumentApi.class), null, new InstrumentApiFactory(3), Kind.Factory)));
                koinModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ListInstrumentsUseCase.class), null, new ListInstrumentsFactory(1), Kind.Factory)));
                koinModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(ProcessPaymentUseCase.class), null, new ProcessPaymentFactory(3), Kind.Factory)));
                koinModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(DeleteInstrumentUseCase.class), null, new DeleteInstrumentFactory(3), Kind.Factory)));
                koinModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(CreateInstrumentUseCase.class), null, new CreateInstrumentFactory(3), Kind.Factory)));
                koinModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(UpdateInstrumentUseCase.class), null, new UpdateInstrumentFactory(3), Kind.Factory)));
                koinModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(PaymentViewModel.class), null, new PaymentViewModelFactory(2), Kind.Factory)));
                InstanceFactory declare9 = new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(PaymentMethodsProvider.class), null, new PaymentDefinitions.MethodsProviderFactory(), Kind.Factory));
                koinModule.indexPrimaryType(declare9);
                // also bind the provider as PaymentMethodsUseCase under that type's own key
                KClass methodsUseCaseClass = Reflection.getOrCreateKotlinClass(PaymentMethodsUseCase.class);
                // beanDefinition is the object held by declare9, so the secondary type added next
                // shows up on the registered factory.
                BeanDefinition binding9 = declare9.beanDefinition;
                // plus yields a new collection with PaymentMethodsUseCase appended, and it
                // replaces the old one.
                binding9.secondaryTypes = CollectionsKt.plus((Collection) binding9.secondaryTypes, methodsUseCaseClass);
                Qualifier qualifier9 = binding9.qualifier;
                StringBuilder builder = new StringBuilder();
                ClassNameHelper.appendFullName(methodsUseCaseClass, builder, ':');
                // The key is built as fullName, ':', qualifier value or empty, ':', scope
                // qualifier. For this unqualified root definition that is the
                // PaymentMethodsUseCase full name, then "::", then the scope qualifier's string
                // form.
                String definition9 = builder.append(qualifier9 != null ? qualifier9.value : "").append(':').append(binding9.scopeQualifier).toString();
                Intrinsics.checkNotNullExpressionValue(definition9, "toString(...)");
                // The same mappings map is reused at the end for the PlansState key.
                Map mappings = koinModule.mappings;
                mappings.put(definition9, declare9);
                koinModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(PaymentScreenViewModel.class), null, new PaymentScreenFactory(1), Kind.Factory)));
                // Singletons go through BindingRegistry.register with the module, which returns
                // the SingleInstanceFactory needed for the eager check and for binding below.
                SingleInstanceFactory register = BindingRegistry.register(new BeanDefinition<>(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(PaymentMethodLocalDataSource.class), null, new LocalDataSourceFactory(2), Kind.Singleton), koinModule);
                // The flag is read once and applies to both singletons in this block.
                boolean createdAtStart = koinModule._createdAtStart;
                // Only when the module creates at start is the singleton added to eagerInstances,
                // which Koin builds at startup rather than on first request.
                if (createdAtStart) {
                    koinModule.eagerInstances.add(register);
                }
                koinModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(CardAnalytics.class), null, new AnalyticsDefinitionFactory(2), Kind.Factory)));
                SingleInstanceFactory register2 = BindingRegistry.register(new BeanDefinition<>(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(DefaultPlansState.class), null, new PaymentDefinitions.PlansStateFactory(), Kind.Singleton), koinModule);
                if (createdAtStart) {
                    koinModule.eagerInstances.add(register2);
                }
                // PlansState is added as a second type for the DefaultPlansState singleton.
                KClass plansStateClass = Reflection.getOrCreateKotlinClass(PlansState.class);
                BeanDefinition binding12 = register2.beanDefinition;
                binding12.secondaryTypes = CollectionsKt.plus((Collection) binding12.secondaryTypes, plansStateClass);
                Qualifier qualifier12 = binding12.qualifier;
                StringBuilder builder2 = new StringBuilder();
                ClassNameHelper.appendFullName(plansStateClass, builder2, ':');
                String definition12 = builder2.append(qualifier12 != null ? qualifier12.value : "").append(':').append(binding12.scopeQualifier).toString();
                Intrinsics.checkNotNullExpressionValue(definition12, "toString(...)");
                // Because the key maps to register2 itself, resolving PlansState returns the same
                // single DefaultPlansState instance, not a second one.
                mappings.put(definition12, register2);
                return Unit.INSTANCE;
            // Reached for every classId other than 0.
            default:
                h2_2 h2Var = (h2_2) obj;
                Intrinsics.checkNotNullParameter(h2Var, "newState");
                // Only h2_2.Hidden yields false, and every other state yields true. The result is
                // boxed because invoke returns Object.
                return Boolean.valueOf(h2Var != h2_2.Hidden);
        }
    }
}
