package app.injection;

import app.store2.Store;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Koin module body for the guest and signup domain. Variant 0 registers definitions, variant 1
 * only null-checks a ModuleReceiver, and any other variant formats a name/value Pair.
 * (The app loads variant 0's Store definition; the rest stands in DomainModuleUnused.)
 */
public final class DomainModule implements Function1 {
    public final int variant;

    public DomainModule(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0:
            default:
                {
                    Module module = (Module) value;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind singletonKind = Kind.Singleton;
                    boolean createdAtStart = module.get_createdAtStart();
                    RequestLambda requestLambda = new RequestLambda(0);
                    KClass storeClass = Reflection.getOrCreateKotlinClass(Store.class);
                    SingleInstanceFactory definition7 = new SingleInstanceFactory<>(
                            new BeanDefinition<>(rootScope, storeClass, null, requestLambda, singletonKind, CollectionsKt.emptyList()));
                    module.indexPrimaryType(definition7);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(definition7);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
