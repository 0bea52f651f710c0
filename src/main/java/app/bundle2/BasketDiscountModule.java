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

import androidx.compose.ui.graphics.drawscope.DrawUtils;

import app.cash.sqldelight.db.SqlDriver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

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
 */
public final class BasketDiscountModule implements Function1 {
    public final int classId;

    public BasketDiscountModule(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // The argument must be a non-null Function1; a null fails here before the callback
                // is invoked.
                Intrinsics.checkNotNullParameter((Function1) obj, "emit");
                ((Function1) obj).invoke("BasketDiscount");
                return Unit.INSTANCE;

            default:
                Module module = (Module) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                ReflectionFactory reflection = Reflection.factory;
                // Every definition is bound in the root scope with a null qualifier, so each type
                // can be resolved by its class alone. A second unqualified definition of the same
                // type elsewhere would collide with these.
                Qualifier rootQualifier = ScopeRegistry.rootScopeQualifier;
                final SingleInstanceFactory sqlDriverInstance = DrawUtils.createSingleFactory(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(SqlDriver.class), null, new MixedFactoryK(1), Kind.Singleton), module);
                // A singleton joins the eager list only when the module is marked
                // created-at-start. Otherwise it is built on its first resolution and then reused.
                if (module._createdAtStart) {
                    module.eagerInstances.add(sqlDriverInstance);
                }
                final SingleInstanceFactory appComponentInstance = DrawUtils.createSingleFactory(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(AppComponent.class), null, new MixedFactoryL(1), Kind.Singleton), module);
                if (module._createdAtStart) {
                    module.eagerInstances.add(appComponentInstance);
                }
                // Factory definitions build a new instance on every resolution, so these types
                // never share state between callers.
                module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(BazaarApi.class), null, new MixedFactoryM(1), Kind.Factory)));
                module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(GuestSessionApi.class), null, new MixedFactoryN(2), Kind.Factory)));
                module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(SessionService.class), null, new SessionServiceDefinition(), Kind.Factory)));
                module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(FeatureFlagRepository.class), null, new DefinitionFactoryA(1), Kind.Factory)));
                module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(GetFeatureFlagUseCase.class), null, new DefinitionFactoryB(1), Kind.Factory)));
                module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(DeeplinkParser.class), null, new DefinitionFactoryC(1), Kind.Factory)));
                // Action and NetworkConnectionUseCase are singletons, unlike the factories above.
                // One instance of each lives for the whole container.
                final SingleInstanceFactory actionInstance = DrawUtils.createSingleFactory(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(Action.class), null, new DefinitionFactoryD(1), Kind.Singleton), module);
                if (module._createdAtStart) {
                    module.eagerInstances.add(actionInstance);
                }
                final SingleInstanceFactory networkInstance = DrawUtils.createSingleFactory(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(NetworkConnectionUseCase.class), null, new MixedFactoryI(1), Kind.Singleton), module);
                if (module._createdAtStart) {
                    module.eagerInstances.add(networkInstance);
                }
                // All ids other than 0 go through this branch, so any unknown id also registers
                // the definitions.
                return Unit.INSTANCE;
        }
    }
}
