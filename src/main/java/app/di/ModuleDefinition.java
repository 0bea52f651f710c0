package app.di;

import app.brand.BrandApi;
import app.brand2.BrandSearchRepository;
import app.tracking.BrandEventTracker;
import app.brand2.BrandListProvider;
import brand.gateway.BrandGateway;
import brand.presentation.BrandSearchViewModel;
import brand.presentation.AllBrandsListViewModel;
import clock.Clock;
import dates.DateHelper;
import device.status.SetupTask;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.json.Json;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * One Function1 holding several unrelated lambda bodies; the variant given at construction picks
 * the body, and any value above 4 runs the default case.
 *
 * Only the kinds the app uses are here (kind 0 with the definitions whose classes are in the build); the
 * other kinds and definitions are in ModuleDefinitionUnused.java, kept out of the build.
 */
public final class ModuleDefinition implements Function1 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int variant;

    public ModuleDefinition(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj to a different type, so a variant paired with the wrong argument
        // fails with ClassCastException.
        switch (this.variant) {
            case 0:
                {
                    Module module = (Module) obj;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // The brand lookups, a factory in the root scope; this kind's other definitions
                    // (other brand screens, gateway, paging and stores) are in ModuleDefinitionUnused.
                    BrandApiDefinitions apiDefinition = new BrandApiDefinitions(0);
                    KClass apiClass = Reflection.getOrCreateKotlinClass(BrandApi.class);
                    BeanDefinition apiBean = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), apiClass, null, apiDefinition, Kind.Factory, CollectionsKt.emptyList());
                    module.indexPrimaryType(new FactoryInstanceFactory<>(apiBean));
                    // The all-brands screen: its view model, its search over the brands, and their tracker.
                    Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(BrandSearchRepository.class), null, new BrandSearchRepositoryDefinitions(), Kind.Factory, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AllBrandsListViewModel.class), null, new ApiAndAppInfoFactories(0), Kind.Factory, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(BrandEventTracker.class), null, new OrderRepositoryFactory(), Kind.Factory, CollectionsKt.emptyList())));
                    // The home screen's brands row: the top brands' gateway, their list and the row's view model.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(BrandGateway.class), null, new BffAndPayClientFactories(0), Kind.Factory, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(BrandListProvider.class), null, new PaymentApiClientFactories(0), Kind.Factory, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(BrandSearchViewModel.class), null, new ViewModelFactories(0), Kind.Factory, CollectionsKt.emptyList())));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Module module = (Module) obj;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // Shared infrastructure: clock and Json are singletons, while the date helper
                    // and setup task get a new instance per lookup.
                    CategoryBrandSourceDefinitions clockDefinition = new CategoryBrandSourceDefinitions(4);
                    Kind singletonKind = Kind.Singleton;
                    KClass clockClass = Reflection.getOrCreateKotlinClass(Clock.class);
                    Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                    SingleInstanceFactory clockFactory = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, clockClass, null, clockDefinition, singletonKind, CollectionsKt.emptyList()));
                    module.indexPrimaryType(clockFactory);
                    // Read once and reused, so both singletons follow the same eager-start
                    // setting.
                    boolean createdAtStart = module.get_createdAtStart();
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(clockFactory);
                    }
                    BrandCategoryLocalDefinitions jsonDefinition = new BrandCategoryLocalDefinitions(3);
                    KClass jsonClass = Reflection.getOrCreateKotlinClass(Json.class);
                    SingleInstanceFactory jsonFactory = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, jsonClass, null, jsonDefinition, singletonKind, CollectionsKt.emptyList()));
                    module.indexPrimaryType(jsonFactory);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(jsonFactory);
                    }
                    BrandProductsStoreDefinitions dateDefinition = new BrandProductsStoreDefinitions(2);
                    Kind kind = Kind.Factory;
                    KClass dateClass = Reflection.getOrCreateKotlinClass(DateHelper.class);
                    BeanDefinition dateBean = new BeanDefinition<>(rootScope, dateClass, null, dateDefinition, kind, CollectionsKt.emptyList());
                    module.indexPrimaryType(new FactoryInstanceFactory<>(dateBean));
                    BrandPagingDefinitions setupDefinition = new BrandPagingDefinitions(2);
                    KClass setupClass = Reflection.getOrCreateKotlinClass(SetupTask.class);
                    // Like the date helper, a factory definition in the root scope.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, setupClass, null, setupDefinition, kind, CollectionsKt.emptyList())));
                    return Unit.INSTANCE;
                }
        }
    }
}
