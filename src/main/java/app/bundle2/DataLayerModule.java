/*
 * Serves two jobs chosen by constructor: mapping a seven-column cursor row to a BrandCategory, or
 * filling a Koin module with definitions for seventeen types. The no-argument constructor selects
 * module filling, while the constructor taking a DataModuleMarker selects row mapping and never
 * reads the marker. Every definition is a factory in the root scope, so each resolution yields a
 * fresh instance and nothing is created at start. The di7 definition classes are the same ones
 * BasketDiscountModule uses, here built with 0 instead of 1.
 */
package app.bundle2;

import analytics4.OrderDetailsEvents;
import analytics4.OrderHistoryEvents;
import analytics4.OrderPlacementEvents;
import analytics5.OrderHistoryEventsFactory;
import analytics5.OrderHistorySourceFactory;
import app.billing.state.DeliveryDateViewModel;
import app.cash.sqldelight.db.SqlCursor;
import order.detail.DateFormatter;
import order.detail.DeliveryTimeSource;
import order.detail.OrderDataSource;
import order.detail.OrderDetailsLoader;
import order.detail.OrderHistoryFetcher;
import order.detail.OrderHistorySource;
import order.detail.OrderSubmitter;
import app.di7.DefinitionFactoryA;
import app.di7.DefinitionFactoryB;
import app.di7.DefinitionFactoryC;
import app.di7.DefinitionFactoryD;
import app.di7.DefinitionFactoryE;
import app.di7.DefinitionFactoryF;
import app.injection.CoreServiceFactory;
import app.injection.DependencyFactoryUnused;
import app.injection.FeatureFactoryUnused;
import app.model.BrandCategory;
import app.order.data.GameRepository;
import app.order.data.OrderRepository;
import app.order.remote.OrderApi;
import app.order.ui.HelplineBottomSheetViewModel;
import app.order.ui.OrderDetailsViewModel;
import app.order.ui.OrderHistoryListViewModel;
import app.rating.defaults.RatingDefaultsB;
import app.rating.defaults.RatingDefaultsC;
import app.rating.defaults.RatingDefaultsD;
import app.rating.defaults.RatingDefaultsE;
import app.rating.defaults.RatingDefaultsF;
import app.rating.defaults.RatingDefaultsG;

import helpers.ModuleHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class DataLayerModule implements Function1 {
    /**
     * Fixed by which constructor ran: 1 for module filling, 0 for row mapping; no other value is
     * ever set.
     */
    public final int classId;

    public DataLayerModule() {
        this.classId = 1;
    }

    /**
     * The marker only selects this overload; its value, null included, is ignored.
     */
    public DataLayerModule(DataModuleMarker dataModuleMarker) {
        this.classId = 0;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.classId) {
            case 0:
                {
                    // Precondition: p0 must be a SqlCursor, which holds only for instances made
                    // with the marker constructor.
                    final SqlCursor cursor = (SqlCursor) p0;
                    final String string = LayoutHelpers.getRequiredString(0, cursor, "cursor");
                    final String string2 = cursor.getString(1);
                    // After column 0 the columns come in pairs: each odd column's raw value goes
                    // to the helper along with the next even index, and both values enter
                    // BrandCategory in column order, so pairs (1,2), (3,4) and (5,6) fill its
                    // second through seventh arguments.
                    final String nonNullString = CursorStrings.readNonNullString(2, cursor, string2);
                    final String string3 = cursor.getString(3);
                    final String nonNullString2 = CursorStrings.readNonNullString(4, cursor, string3);
                    final String string4 = cursor.getString(5);
                    final String nonNullString3 = CursorStrings.readNonNullString(6, cursor, string4);
                    // Unlike the BasketDiscount mappings, this branch calls
                    // Intrinsics.checkNotNull on no column itself.
                    return new BrandCategory(string, string2, nonNullString, string3, nonNullString2, string4, nonNullString3);
                }
            default:
                {
                    final Module module = (Module) p0;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // The reflection factory and root qualifier are read once and shared by all
                    // seventeen definitions below.
                    final ReflectionFactory reflection = Reflection.factory;
                    final Qualifier rootQualifier = ScopeRegistry.rootScopeQualifier;
                    // Every type below is registered once in this module, and with Kind.Factory
                    // each resolution runs its definition again, so these bindings share no
                    // instance between resolutions.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(OrderApi.class), null, new DependencyFactoryUnused(2), Kind.Factory)));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(OrderRepository.class), null, new RatingDefaultsG(3), Kind.Factory)));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(GameRepository.class), null, new DefinitionFactoryA(0), Kind.Factory)));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(OrderDataSource.class), null, new DefinitionFactoryB(0), Kind.Factory)));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(OrderDetailsEvents.class), null, new DefinitionFactoryC(0), Kind.Factory)));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(OrderDetailsLoader.class), null, new DefinitionFactoryD(0), Kind.Factory)));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(DeliveryTimeSource.class), null, new DefinitionFactoryE(0), Kind.Factory)));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(DeliveryDateViewModel.class), null, new FeatureFactoryUnused(1), Kind.Factory)));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(OrderHistoryEvents.class), null, new OrderHistoryEventsFactory(1), Kind.Factory)));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(OrderHistorySource.class), null, new OrderHistorySourceFactory(1), Kind.Factory)));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(OrderHistoryFetcher.class), null, new DefinitionFactoryF(0), Kind.Factory)));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(OrderSubmitter.class), null, new CoreServiceFactory(2), Kind.Factory)));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(OrderPlacementEvents.class), null, new RatingDefaultsB(2), Kind.Factory)));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(DateFormatter.class), null, new RatingDefaultsC(2), Kind.Factory)));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(OrderDetailsViewModel.class), null, new RatingDefaultsD(2), Kind.Factory)));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(OrderHistoryListViewModel.class), null, new RatingDefaultsE(1), Kind.Factory)));
                    // The last definition goes through ModuleHelpers.addFactory, with the module
                    // as second argument, instead of a direct indexPrimaryType call.
                    ModuleHelpers.addFactory(new BeanDefinition<>(rootQualifier, reflection.getOrCreateKotlinClass(HelplineBottomSheetViewModel.class), null, new RatingDefaultsF(3), Kind.Factory), module);
                    // Module filling has no result of its own; the cursor branch is the only one
                    // that returns a value.
                    return Unit.INSTANCE;
                }
        }
    }
}
