/*
 * Fills a Koin module with one feature's definitions when invoked with that module as its
 * argument, and returns Unit. Four types, SqlDriver, AppComponent, Action and
 * NetworkConnectionUseCase, are registered as singletons, and six others as factories, all in the
 * root scope with no qualifier. Each singleton is also queued for creation at start whenever the
 * module was declared created-at-start, while factories are only indexed. The definition object
 * passed to each BeanDefinition is what builds an instance when Koin resolves that type.
 */
package app.bundle2;

import app.api.BazaarApi;
import app.api.GuestSessionApi;
import app.api.SessionService;
import app.catalog.remote.FeatureFlagRepository;
import app.di2.AppComponent;
import app.di4.MixedFactoryI;
import app.di4.MixedFactoryK;
import app.di4.MixedFactoryL;
import app.di4.MixedFactoryM;
import app.di4.MixedFactoryN;
import app.di7.DefinitionFactoryA;
import app.di7.DefinitionFactoryB;
import app.di7.DefinitionFactoryC;
import app.di7.DefinitionFactoryD;
import app.navigation2.Action;
import app.navigation2.DeeplinkParser;
import app.navigation2.GetFeatureFlagUseCase;
import appconfig.SessionServiceDefinition;
import device.status.NetworkConnectionUseCase;

import app.cash.sqldelight.db.SqlDriver;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * One Function1 whose behaviour is picked by classId. Id 0 reports the fixed name "BasketDiscount"
 * to the callback it is given. Every other id fills a Koin module with this feature's definitions.
 *
 * Only the kind the app uses is here; the other kinds are in BasketDiscountModuleUnused.java, kept out of the build.
 */
public final class BasketDiscountModule implements Function1 {
    /**
     * Set by the caller at construction, but the switch below has no case for any value, so it
     * does not change what invoke does.
     */
    public final int classId;

    public BasketDiscountModule(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object moduleArg) {
        // Only a default branch exists, so for every classId, 0 included, the argument is cast to
        // Module, and any other argument throws ClassCastException before a definition is added.
        switch (this.classId) {
            default:
                Module module = (Module) moduleArg;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // All definitions share the root scope qualifier and pass null as their own
                // qualifier, so a lookup by type alone finds them.
                Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                final SingleInstanceFactory sqlDriverInstance = new SingleInstanceFactory<>(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SqlDriver.class), null, new MixedFactoryK(1), Kind.Singleton, CollectionsKt.emptyList()));
                // Indexing under the primary type is what makes SqlDriver resolvable; the empty
                // list means no secondary types are bound to this definition.
                module.indexPrimaryType(sqlDriverInstance);
                // Eager creation is opt-in at module level: when the flag is off, the driver is
                // first built on its first resolution.
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(sqlDriverInstance);
                }
                final SingleInstanceFactory appComponentInstance = new SingleInstanceFactory<>(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AppComponent.class), null, new MixedFactoryL(1), Kind.Singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(appComponentInstance);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(appComponentInstance);
                }
                // Kind.Factory with a FactoryInstanceFactory builds a new BazaarApi on every
                // resolution, which is why the factories are never queued for creation at start
                // like the singletons.
                module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(BazaarApi.class), null, new MixedFactoryM(1), Kind.Factory, CollectionsKt.emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GuestSessionApi.class), null, new MixedFactoryN(2), Kind.Factory, CollectionsKt.emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SessionService.class), null, new SessionServiceDefinition(), Kind.Factory, CollectionsKt.emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(FeatureFlagRepository.class), null, new DefinitionFactoryA(1), Kind.Factory, CollectionsKt.emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GetFeatureFlagUseCase.class), null, new DefinitionFactoryB(1), Kind.Factory, CollectionsKt.emptyList())));
                module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(DeeplinkParser.class), null, new DefinitionFactoryC(1), Kind.Factory, CollectionsKt.emptyList())));
                // As a singleton, one Action instance is shared by everything that resolves it
                // from this container.
                final SingleInstanceFactory actionInstance = new SingleInstanceFactory<>(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Action.class), null, new DefinitionFactoryD(1), Kind.Singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(actionInstance);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(actionInstance);
                }
                final SingleInstanceFactory networkInstance = new SingleInstanceFactory<>(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(NetworkConnectionUseCase.class), null, new MixedFactoryI(1), Kind.Singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(networkInstance);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(networkInstance);
                }
                // Unit is the required result of this Function1; module setup produces no value of
                // its own.
                return Unit.INSTANCE;
        }
    }
}
