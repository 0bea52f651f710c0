/*
 * Registers dependency-injection definitions into a Koin Module, choosing one of two groups by the
 * variant held in each instance. Variant 1 adds the basket group: one singleton, then factory
 * definitions for sources, use cases, mappers, state factories and view models. Any other variant
 * adds the product group, mostly singletons, plus two view-model factories. In both groups a
 * definition is indexed under its primary type first. Some definitions then also get a secondary
 * type, and that type is indexed under a key of the form "full type name:qualifier:scope
 * qualifier", so either type resolves to the same factory. Singletons are marked for eager
 * creation only when the module's created-at-start flag is set.
 */
package app.bundle2;

import app.di4.ActionDefinition;
import app.di4.MixedFactoryA;
import app.di4.MixedFactoryB;
import app.di4.MixedFactoryC;
import app.di4.MixedFactoryD;
import app.di4.MixedFactoryM;
import app.di4.MixedFactoryN;
import app.di4.PresenterDefinition;
import app.di4.ProfileDefinition;
import app.di4.RepositoryDefinition;
import app.di4.ScreenStateDefinition;
import app.di4.SessionDefinition;
import app.di4.BasketAnalyticsTrackerFactory;
import app.di4.RemoveBundleUseCaseFactory;
import app.di4.BundleAnalyticsTrackerFactory;
import app.di4.ProductUpdatedStockUseCaseFactory;
import app.di4.ViewModelDefinition;

import app.di6.BuilderSingle;
import app.di6.CancelOrderServiceFactory;
import app.di6.ClockSingle;
import app.di6.FilterSingle;
import app.analytics6.CategoryAnalytics;
import app.analytics6.CompositeCategoryAnalytics;
import app.di6.DecoderSingle;
import app.di6.ProcessorFactory;
import app.di6.ResolverSingle;
import app.di6.RouteResolverFactory;
import app.di6.SavedProductSingle;
import app.di6.WriterSingle;

import app.di4.MixedFactoryI;
import app.di4.MixedFactoryK;
import app.di4.MixedFactoryL;
import app.di4.BasketCapsRefresherFactory;

import app.di3.ModuleFactoryA;
import app.di3.ModuleFactoryB;

import app.state.AddressSerializer;
import app.state.BundleQtyProviderFactory;
import app.state.ProductUpdatedStockProviderFactory;
import app.state.RemoveProductUseCaseFactory;

import app.orders.fragment.OrderResultOrFactoryLambda;

import app.basket.AddBasketBundleUseCase;
import app.basket.AddOrUpdateBasketItemUseCase;
import app.basket.BasketFlowProvider;
import app.basket.BasketFlowSource;
import app.basket.BasketItemUpdateSource;
import app.basket.BasketItemsRepository;
import app.basket.BasketItemsUpdateSource;
import app.basket.BasketStateSource;
import app.basket.BasketSyncMarker;
import app.basket.BasketSyncSource;
import app.basket.BundleLookupSource;
import app.basket.BundleModelProvider;
import app.basket.BundleModelSource;
import app.basket.CheckoutFlowSource;
import app.basket.DefaultBasketCheckoutUseCase;
import app.basket.ProductFinder;
import app.basket.ProductLookupSource;
import app.basket.ProductModelSource;
import app.basket.ProductStockSource;

import app.basket.local.BasketCache;
import app.basket.local.BasketDataSource;

import app.basket.repository.BasketRepository;
import app.basket.repository.RefreshBasketRepository;

import app.analytics4.BundleAnalyticsListener;
import app.analytics4.ProductAnalyticsListener;
import app.analytics4.ProductAnalyticsTracker;

import app.product2.DefaultProductPromoRepository;
import app.product2.PromoRepository;
import app.product2.RefreshListener;

import mapper.BundleMapperFactory;
import promo.BundleDataSource;

import basket.analytics.BasketAnalytics;
import basket.ui.AlertBarUiStateFactory;
import basket.ui.BasketItemsMapper;
import basket.ui.BasketStateReducer;
import basket.ui.BillingStateFactory;
import basket.ui.BundleItemsMapper;
import basket.ui.CheckoutStateMapper;
import basket.ui.DefaultAlertBarUiStateFactory;
import basket.ui.DefaultBillingStateFactory;
import basket.viewmodel.BaseCartSummaryViewModel;
import basket.viewmodel.CartSummaryViewModel;
import basket.viewmodel.DeliveryFeeViewModel;

import basket.usecase.ProductDetailsMapper;
import basket.usecase.ProductStore;
import basket.usecase.ProductMappingUseCase;
import basket.usecase.ProductRepository;
import basket.usecase.ProductUpdateListener;
import basket.usecase.SavedProductStore;

import catalog.productdetail.ProductDetailsViewModel;
import app.products.presentation.BundleDetailsViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.Unit;

import java.util.Collection;
import java.util.Map;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.ext.KClassExtKt;

/**
 * One Function1 whose behaviour is picked by variant. 1 registers the basket definitions into a
 * Module, and every other value, 3 included, registers the product, promo and bundle definitions.
 * Instances with different variants share no state.
 *
 * Only the kinds the app uses are here, with the definitions whose factories are in the tree; the
 * other kinds and definitions are in FirebaseModuleInitializerUnused.java, kept out of the build.
 */
public final class FirebaseModuleInitializer implements Function1 {

    // selects which of the bundled lambdas this instance runs
    public final int variant;

    /**
     * Any int is accepted. Values other than 1 all select the default branch.
     */
    public FirebaseModuleInitializer(int variant) {
        // The field is final and set only here, so one instance always runs the same branch on
        // every call to invoke.
        this.variant = variant;
    }

    /**
     * The argument is a Module for every variant. A mismatched argument fails with
     * ClassCastException before any work is done.
     */
    @Override
    public final Object invoke(final Object moduleArg) {
        // Only the value 1 selects the basket group. Case 3 falls into default, so 3, 0, 7 or -1
        // all register the same product group.
        switch (this.variant) {
            case 1:
                {
                    // A null argument passes this cast and is stopped by the check on the next
                    // line.
                    Module module = (Module) moduleArg;
                    // A null module throws NullPointerException here, before any definition is
                    // built, so a failed call leaves no partial registrations behind.
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // This is the provider Koin calls to build the BasketCache. Because the
                    // definition is a singleton, Koin calls it at most once and reuses the result.
                    AddressSerializer basketCacheProvider = new AddressSerializer(1);
                    Kind singleton = Kind.Singleton;
                    KClass basketCacheType = Reflection.getOrCreateKotlinClass(BasketCache.class);
                    // Every definition in this block uses the root scope qualifier, so each one
                    // resolves from the root scope and each mapping key ends with it.
                    Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                    // The qualifier is null and the secondary-type list starts empty, so the only
                    // key this definition gets is the one indexPrimaryType derives from
                    // BasketCache's full name.
                    SingleInstanceFactory basketCacheFactory = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, basketCacheType, null, basketCacheProvider, singleton, CollectionsKt.emptyList()));
                    // indexPrimaryType puts the factory into the module's mappings under
                    // "BasketCache full name", an empty qualifier part and the root scope
                    // qualifier, joined by colons.
                    module.indexPrimaryType(basketCacheFactory);
                    // BasketCache is the only singleton in this block, so it is the only entry
                    // that can become eager here. It is added after it has been indexed.
                    if (module.get_createdAtStart()) {
                        // When the flag is set, this adds the factory to the module's eager set,
                        // and Koin builds the instance when it starts. When the flag is off, the
                        // instance is built on the first request.
                        module.prepareForCreationAtStart(basketCacheFactory);
                    }
                    // Factory-kind definitions make a new instance on every request, cache nothing
                    // and are never prepared for creation at start, so none of the lines that
                    // follow check the flag.
                    Kind factory = Kind.Factory;
                    // Each of these one-line registrations indexes a definition under its primary
                    // type only. Asking for a supertype or interface of these classes will not
                    // reach them through this module.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ProductStockSource.class), null, new ProductUpdatedStockProviderFactory(1), factory, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(BasketFlowProvider.class), null, new MixedFactoryI(0), factory, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(BasketItemUpdateSource.class), null, new BasketCapsRefresherFactory(), factory, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(BasketStateSource.class), null, new MixedFactoryK(0), factory, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(RefreshBasketRepository.class), null, new MixedFactoryL(0), factory, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ProductModelSource.class), null, new OrderResultOrFactoryLambda(1), factory, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(BasketSyncSource.class), null, new ModuleFactoryA(1), factory, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(BasketFlowSource.class), null, new ModuleFactoryB(1), factory, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(BundleMapperFactory.class), null, new MixedFactoryB(0), factory, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AddOrUpdateBasketItemUseCase.class), null, new MixedFactoryC(0), factory, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AddBasketBundleUseCase.class), null, new MixedFactoryD(0), factory, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(BasketAnalytics.class), null, new BasketAnalyticsTrackerFactory(), factory, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ProductLookupSource.class), null, new RemoveBundleUseCaseFactory(), factory, CollectionsKt.emptyList())));
                    // Koin resolves dependencies when an instance is requested, not while the
                    // module is being filled. The order of these registrations therefore does not
                    // decide which dependencies are available, but a later entry with the same key
                    // would replace an earlier one.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ProductFinder.class), null, new BundleQtyProviderFactory(1), factory, CollectionsKt.emptyList())));
                    // The program registers this one through its ModuleExtensions.register helper,
                    // which indexes a factory definition as its neighbours are indexed here.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(BundleAnalyticsListener.class), null, new BundleAnalyticsTrackerFactory(), factory, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(BasketSyncMarker.class), null, new ProductUpdatedStockUseCaseFactory(), factory, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(BundleLookupSource.class), null, new RemoveProductUseCaseFactory(1), factory, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(BasketItemsRepository.class), null, new MixedFactoryM(0), factory, CollectionsKt.emptyList())));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(BasketRepository.class), null, new MixedFactoryN(0), factory, CollectionsKt.emptyList())));
                    // The factory is kept in a local because a second key for CheckoutFlowSource
                    // must point at this same object after its primary type has been indexed.
                    final InstanceFactory checkoutFactory = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DefaultBasketCheckoutUseCase.class), null, new ProfileDefinition(), factory, CollectionsKt.emptyList()));
                    // The primary type is indexed before the secondary binding is added, so the
                    // DefaultBasketCheckoutUseCase key exists even if the binding steps below
                    // throw.
                    module.indexPrimaryType(checkoutFactory);
                    // bind the secondary type and index it under "type:qualifier:scope"
                    KClass checkoutFlowType = Reflection.getOrCreateKotlinClass(CheckoutFlowSource.class);
                    // The definition is the object the factory holds, so changing its secondary
                    // types changes what the factory itself reports.
                    BeanDefinition checkoutDefinition = checkoutFactory.getBeanDefinition();
                    // CollectionsKt.plus returns a new list with CheckoutFlowSource appended. The
                    // list started empty, so it now holds exactly that one type.
                    checkoutDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) checkoutDefinition.getSecondaryTypes(), checkoutFlowType));
                    // The definition was built with a null qualifier, so the ternary below takes
                    // the empty-text branch and the key has nothing between its two colons.
                    Qualifier checkoutQualifier = checkoutDefinition.getQualifier();
                    StringBuilder checkoutKeyBuilder = new StringBuilder();
                    // Worked example: this step writes "app.basket.CheckoutFlowSource:". The step
                    // below adds the empty qualifier part, a second colon and the root scope
                    // qualifier's text, so the result reads "app.basket.CheckoutFlowSource::"
                    // followed by that scope text.
                    checkoutKeyBuilder.append(KClassExtKt.getFullName(checkoutFlowType)).append(':');
                    String emptyQualifier = "";
                    String checkoutKey = checkoutKeyBuilder.append(checkoutQualifier != null ? checkoutQualifier.getValue() : "").append(':').append(checkoutDefinition.getScopeQualifier()).toString();
                    // StringBuilder.toString never returns null, so this check always passes.
                    Intrinsics.checkNotNullExpressionValue(checkoutKey, "toString(...)");
                    // mappings is the module's own map, not a copy, so every put in this block
                    // changes what the module resolves. It is fetched once and reused for every
                    // secondary key in this branch.
                    Map mappings = module.getMappings();
                    // Map.put replaces any earlier entry under this key. Two keys now lead to one
                    // factory, and because that factory is Factory-kind, each lookup through
                    // either type builds a fresh DefaultBasketCheckoutUseCase.
                    mappings.put(checkoutKey, checkoutFactory);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(BasketItemsUpdateSource.class), null, new MixedFactoryA(0), factory, CollectionsKt.emptyList())));
                    // This uses the same pattern of primary index, then secondary binding, then an
                    // extra key. Afterwards a request for AlertBarUiStateFactory is answered by
                    // building a DefaultAlertBarUiStateFactory.
                    final InstanceFactory alertBarFactory = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DefaultAlertBarUiStateFactory.class), null, new ViewModelDefinition(), factory, CollectionsKt.emptyList()));
                    module.indexPrimaryType(alertBarFactory);
                    KClass alertBarType = Reflection.getOrCreateKotlinClass(AlertBarUiStateFactory.class);
                    BeanDefinition alertBarDefinition = alertBarFactory.getBeanDefinition();
                    // This appends AlertBarUiStateFactory to the list, which had been empty, so
                    // the definition ends with one secondary type.
                    alertBarDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) alertBarDefinition.getSecondaryTypes(), alertBarType));
                    Qualifier alertBarQualifier = alertBarDefinition.getQualifier();
                    StringBuilder alertBarKeyBuilder = new StringBuilder();
                    alertBarKeyBuilder.append(KClassExtKt.getFullName(alertBarType)).append(':');
                    String alertBarKey = alertBarKeyBuilder.append(alertBarQualifier != null ? alertBarQualifier.getValue() : "").append(':').append(alertBarDefinition.getScopeQualifier()).toString();
                    Intrinsics.checkNotNullExpressionValue(alertBarKey, "toString(...)");
                    // After this put, two keys lead to the alert-bar factory: the one for
                    // DefaultAlertBarUiStateFactory and the one for AlertBarUiStateFactory.
                    mappings.put(alertBarKey, alertBarFactory);
                    // BasketItemsMapper is the registered type. BundleItemsMapper is bound as its
                    // secondary type below, so requests for either build a BasketItemsMapper
                    // instance.
                    final InstanceFactory itemsMapperFactory = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(BasketItemsMapper.class), null, new PresenterDefinition(), factory, CollectionsKt.emptyList()));
                    module.indexPrimaryType(itemsMapperFactory);
                    KClass itemsMapperType = Reflection.getOrCreateKotlinClass(BundleItemsMapper.class);
                    BeanDefinition itemsMapperDefinition = itemsMapperFactory.getBeanDefinition();
                    itemsMapperDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) itemsMapperDefinition.getSecondaryTypes(), itemsMapperType));
                    Qualifier itemsMapperQualifier = itemsMapperDefinition.getQualifier();
                    StringBuilder itemsMapperKeyBuilder = new StringBuilder();
                    itemsMapperKeyBuilder.append(KClassExtKt.getFullName(itemsMapperType)).append(':');
                    String itemsMapperKey = itemsMapperKeyBuilder.append(itemsMapperQualifier != null ? itemsMapperQualifier.getValue() : "").append(':').append(itemsMapperDefinition.getScopeQualifier()).toString();
                    Intrinsics.checkNotNullExpressionValue(itemsMapperKey, "toString(...)");
                    // After this put, the BundleItemsMapper key points at itemsMapperFactory, next
                    // to the BasketItemsMapper key from the primary index.
                    mappings.put(itemsMapperKey, itemsMapperFactory);
                    // DefaultBillingStateFactory is the registered type, and BillingStateFactory
                    // becomes its second lookup key.
                    final InstanceFactory billingFactory = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DefaultBillingStateFactory.class), null, new ScreenStateDefinition(), factory, CollectionsKt.emptyList()));
                    module.indexPrimaryType(billingFactory);
                    KClass billingType = Reflection.getOrCreateKotlinClass(BillingStateFactory.class);
                    BeanDefinition billingDefinition = billingFactory.getBeanDefinition();
                    billingDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) billingDefinition.getSecondaryTypes(), billingType));
                    Qualifier billingQualifier = billingDefinition.getQualifier();
                    StringBuilder billingKeyBuilder = new StringBuilder();
                    billingKeyBuilder.append(KClassExtKt.getFullName(billingType)).append(':');
                    String billingKey = billingKeyBuilder.append(billingQualifier != null ? billingQualifier.getValue() : "").append(':').append(billingDefinition.getScopeQualifier()).toString();
                    Intrinsics.checkNotNullExpressionValue(billingKey, "toString(...)");
                    mappings.put(billingKey, billingFactory);
                    // CheckoutStateMapper is the primary type here, and BasketStateReducer is
                    // added as the secondary type. A request for BasketStateReducer therefore
                    // builds a CheckoutStateMapper.
                    final InstanceFactory stateMapperFactory = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(CheckoutStateMapper.class), null, new ActionDefinition(), factory, CollectionsKt.emptyList()));
                    module.indexPrimaryType(stateMapperFactory);
                    KClass stateMapperType = Reflection.getOrCreateKotlinClass(BasketStateReducer.class);
                    BeanDefinition stateMapperDefinition = stateMapperFactory.getBeanDefinition();
                    stateMapperDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) stateMapperDefinition.getSecondaryTypes(), stateMapperType));
                    Qualifier stateMapperQualifier = stateMapperDefinition.getQualifier();
                    StringBuilder stateMapperKeyBuilder = new StringBuilder();
                    stateMapperKeyBuilder.append(KClassExtKt.getFullName(stateMapperType)).append(':');
                    String stateMapperKey = stateMapperKeyBuilder.append(stateMapperQualifier != null ? stateMapperQualifier.getValue() : "").append(':').append(stateMapperDefinition.getScopeQualifier()).toString();
                    Intrinsics.checkNotNullExpressionValue(stateMapperKey, "toString(...)");
                    mappings.put(stateMapperKey, stateMapperFactory);
                    // CartSummaryViewModel gets only its primary key. In this block, the
                    // BaseCartSummaryViewModel key is given to DeliveryFeeViewModel's factory
                    // below, not to this one.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(CartSummaryViewModel.class), null, new RepositoryDefinition(), factory, CollectionsKt.emptyList())));
                    // DeliveryFeeViewModel is kept in a local because the next steps add
                    // BaseCartSummaryViewModel to its definition and map that type to it.
                    final InstanceFactory deliveryFeeFactory = new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DeliveryFeeViewModel.class), null, new SessionDefinition(), factory, CollectionsKt.emptyList()));
                    module.indexPrimaryType(deliveryFeeFactory);
                    KClass deliveryFeeType = Reflection.getOrCreateKotlinClass(BaseCartSummaryViewModel.class);
                    BeanDefinition deliveryFeeDefinition = deliveryFeeFactory.getBeanDefinition();
                    deliveryFeeDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) deliveryFeeDefinition.getSecondaryTypes(), deliveryFeeType));
                    Qualifier deliveryFeeQualifier = deliveryFeeDefinition.getQualifier();
                    StringBuilder deliveryFeeKeyBuilder = new StringBuilder();
                    deliveryFeeKeyBuilder.append(KClassExtKt.getFullName(deliveryFeeType)).append(':');
                    // emptyQualifier holds the same empty text the other keys write inline, so
                    // this key has the same "name::scope" shape as the others.
                    String deliveryFeeKey = deliveryFeeKeyBuilder.append(deliveryFeeQualifier != null ? deliveryFeeQualifier.getValue() : emptyQualifier).append(':').append(deliveryFeeDefinition.getScopeQualifier()).toString();
                    Intrinsics.checkNotNullExpressionValue(deliveryFeeKey, "toString(...)");
                    // From here on, a request for BaseCartSummaryViewModel through this module
                    // builds a new DeliveryFeeViewModel each time.
                    mappings.put(deliveryFeeKey, deliveryFeeFactory);
                    // The return value carries no data. Everything the call does lives in the
                    // module's mappings and eager set.
                    return Unit.INSTANCE;
                }
            // This block runs for variant 3 and for every value other than 1.
            case 3:
            default:
                {
                    // As in the basket block, a null argument gets past the cast and is rejected
                    // by the parameter check, before anything is registered.
                    Module module = (Module) moduleArg;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // The root scope qualifier is shared by every definition in this block, so
                    // every key here, primary or secondary, ends with it.
                    Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind singleton = Kind.Singleton;
                    // Singletons are indexed directly, as factories are. The factory is the object
                    // that must be prepared for creation at start and put in mappings, so the local
                    // has to be kept.
                    // The flag is set when the module is made; it is read once here and reused for
                    // every singleton in this block.
                    boolean createdAtStart = module.get_createdAtStart();
                    // This is the same live map of the module. Secondary keys added through it sit
                    // beside the primary keys that indexPrimaryType writes.
                    Map mappings = module.getMappings();
                    // BundleDataSource is a singleton with no secondary type, so only its own full
                    // name leads to it.
                    final SingleInstanceFactory bundleDataFactory = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(BundleDataSource.class), null, new BuilderSingle(), singleton, CollectionsKt.emptyList()));
                    module.indexPrimaryType(bundleDataFactory);
                    // With the flag off, BundleDataSource is built on its first request rather
                    // than at start.
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(bundleDataFactory);
                    }
                    // DefaultProductPromoRepository is a singleton, so the one instance it builds
                    // is shared by every request through its primary or secondary key.
                    final SingleInstanceFactory promoFactory = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DefaultProductPromoRepository.class), null, new DecoderSingle(), singleton, CollectionsKt.emptyList()));
                    module.indexPrimaryType(promoFactory);
                    if (createdAtStart) {
                        // The eager mark is set before the secondary binding. That is harmless,
                        // because eager creation happens when Koin starts, and by then
                        // PromoRepository is already on the definition.
                        module.prepareForCreationAtStart(promoFactory);
                    }
                    KClass promoType = Reflection.getOrCreateKotlinClass(PromoRepository.class);
                    BeanDefinition promoDefinition = promoFactory.getBeanDefinition();
                    // This appends PromoRepository to the list, which had been empty. The
                    // definition now lists one secondary type.
                    promoDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) promoDefinition.getSecondaryTypes(), promoType));
                    Qualifier promoQualifier = promoDefinition.getQualifier();
                    StringBuilder promoKeyBuilder = new StringBuilder();
                    promoKeyBuilder.append(KClassExtKt.getFullName(promoType)).append(':');
                    String promoKey = promoKeyBuilder.append(promoQualifier != null ? promoQualifier.getValue() : "").append(':').append(promoDefinition.getScopeQualifier()).toString();
                    Intrinsics.checkNotNullExpressionValue(promoKey, "toString(...)");
                    // A request for PromoRepository now returns the same cached
                    // DefaultProductPromoRepository as a request for the class itself.
                    mappings.put(promoKey, promoFactory);
                    // ProductDetailsMapper is a singleton indexed only under its own type.
                    final SingleInstanceFactory detailsMapperFactory = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ProductDetailsMapper.class), null, new WriterSingle(), singleton, CollectionsKt.emptyList()));
                    module.indexPrimaryType(detailsMapperFactory);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(detailsMapperFactory);
                    }
                    // ProductDetailsViewModel is Factory-kind, so each request builds a new view
                    // model. It is never marked eager, whatever the flag says.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ProductDetailsViewModel.class), null, new RouteResolverFactory(), Kind.Factory, CollectionsKt.emptyList())));
                    // BundleDetailsViewModel follows the same rule: a new instance on every
                    // request, reachable only by its own type.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(BundleDetailsViewModel.class), null, new ProcessorFactory(), Kind.Factory, CollectionsKt.emptyList())));
                    // ProductAnalyticsTracker is a singleton and gains ProductAnalyticsListener as
                    // a second key below. Tracking and listener lookups then share one instance.
                    final SingleInstanceFactory productAnalyticsFactory = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ProductAnalyticsTracker.class), null, new ResolverSingle(), singleton, CollectionsKt.emptyList()));
                    module.indexPrimaryType(productAnalyticsFactory);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(productAnalyticsFactory);
                    }
                    KClass productAnalyticsType = Reflection.getOrCreateKotlinClass(ProductAnalyticsListener.class);
                    BeanDefinition productAnalyticsDefinition = productAnalyticsFactory.getBeanDefinition();
                    // The list goes from empty to holding ProductAnalyticsListener alone.
                    productAnalyticsDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) productAnalyticsDefinition.getSecondaryTypes(), productAnalyticsType));
                    Qualifier productAnalyticsQualifier = productAnalyticsDefinition.getQualifier();
                    StringBuilder productAnalyticsKeyBuilder = new StringBuilder();
                    productAnalyticsKeyBuilder.append(KClassExtKt.getFullName(productAnalyticsType)).append(':');
                    String productAnalyticsKey = productAnalyticsKeyBuilder.append(productAnalyticsQualifier != null ? productAnalyticsQualifier.getValue() : "").append(':').append(productAnalyticsDefinition.getScopeQualifier()).toString();
                    Intrinsics.checkNotNullExpressionValue(productAnalyticsKey, "toString(...)");
                    // Both the tracker's key and the listener's key now lead to
                    // productAnalyticsFactory.
                    mappings.put(productAnalyticsKey, productAnalyticsFactory);
                    // BundleModelProvider is a singleton, and BundleModelSource is bound to it
                    // below. Both types then resolve to one shared instance.
                    final SingleInstanceFactory bundleModelFactory = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(BundleModelProvider.class), null, new ClockSingle(), singleton, CollectionsKt.emptyList()));
                    module.indexPrimaryType(bundleModelFactory);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(bundleModelFactory);
                    }
                    KClass bundleModelType = Reflection.getOrCreateKotlinClass(BundleModelSource.class);
                    BeanDefinition bundleModelDefinition = bundleModelFactory.getBeanDefinition();
                    bundleModelDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) bundleModelDefinition.getSecondaryTypes(), bundleModelType));
                    Qualifier bundleModelQualifier = bundleModelDefinition.getQualifier();
                    StringBuilder bundleModelKeyBuilder = new StringBuilder();
                    bundleModelKeyBuilder.append(KClassExtKt.getFullName(bundleModelType)).append(':');
                    String bundleModelKey = bundleModelKeyBuilder.append(bundleModelQualifier != null ? bundleModelQualifier.getValue() : "").append(':').append(bundleModelDefinition.getScopeQualifier()).toString();
                    Intrinsics.checkNotNullExpressionValue(bundleModelKey, "toString(...)");
                    // After this put, a request for BundleModelSource returns the
                    // BundleModelProvider instance that the factory caches.
                    mappings.put(bundleModelKey, bundleModelFactory);
                    // CompositeCategoryAnalytics is a singleton, and CategoryAnalytics becomes its
                    // second key below.
                    final SingleInstanceFactory categoryAnalyticsFactory = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(CompositeCategoryAnalytics.class), null, new FilterSingle(), singleton, CollectionsKt.emptyList()));
                    module.indexPrimaryType(categoryAnalyticsFactory);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(categoryAnalyticsFactory);
                    }
                    KClass categoryAnalyticsType = Reflection.getOrCreateKotlinClass(CategoryAnalytics.class);
                    BeanDefinition categoryAnalyticsDefinition = categoryAnalyticsFactory.getBeanDefinition();
                    categoryAnalyticsDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) categoryAnalyticsDefinition.getSecondaryTypes(), categoryAnalyticsType));
                    Qualifier categoryAnalyticsQualifier = categoryAnalyticsDefinition.getQualifier();
                    // The key is built in one chain, with the same colon-separated shape as the
                    // others. The qualifier is null, so the middle part is empty.
                    String categoryAnalyticsKey = new StringBuilder().append(KClassExtKt.getFullName(categoryAnalyticsType)).append(':').append(categoryAnalyticsQualifier != null ? categoryAnalyticsQualifier.getValue() : "").append(':').append(categoryAnalyticsDefinition.getScopeQualifier()).toString();
                    // After this put, a request for CategoryAnalytics yields the single
                    // CompositeCategoryAnalytics instance.
                    mappings.put(categoryAnalyticsKey, categoryAnalyticsFactory);
                    // One store of the products handed to product details: the screens that open
                    // it save through ProductUpdateListener, product details reads through
                    // ProductStore.
                    final SingleInstanceFactory savedProductFactory = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SavedProductStore.class), null, new SavedProductSingle(), singleton, CollectionsKt.emptyList()));
                    module.indexPrimaryType(savedProductFactory);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(savedProductFactory);
                    }
                    // The definition is fetched once, before the loop. Each pass then adds to the
                    // same secondary-type list.
                    BeanDefinition savedProductDefinition = savedProductFactory.getBeanDefinition();
                    // Worked trace: after the first pass the list holds ProductUpdateListener, and
                    // after the second it holds ProductUpdateListener and ProductStore. Each pass
                    // adds one key that points at savedProductFactory. Because that factory is a
                    // singleton, an object saved through ProductUpdateListener is the one read
                    // back through ProductStore.
                    for (Class boundType : new Class[] {ProductUpdateListener.class, ProductStore.class}) {
                        KClass savedProductType = Reflection.getOrCreateKotlinClass(boundType);
                        // Each pass replaces the list with a new one that is one type longer.
                        // Reading the list fresh every time keeps the type added by the earlier
                        // pass.
                        savedProductDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) savedProductDefinition.getSecondaryTypes(), savedProductType));
                        // The qualifier is read again on each pass, but it is null every time, so
                        // both keys have an empty middle part.
                        Qualifier savedProductQualifier = savedProductDefinition.getQualifier();
                        String savedProductKey = new StringBuilder().append(KClassExtKt.getFullName(savedProductType)).append(':').append(savedProductQualifier != null ? savedProductQualifier.getValue() : "").append(':').append(savedProductDefinition.getScopeQualifier()).toString();
                        // If both loop types had the same full name, the second put would replace
                        // the first. With the two distinct interfaces here, two separate keys are
                        // added.
                        mappings.put(savedProductKey, savedProductFactory);
                    }
                    // RefreshListener is a singleton indexed only under its own type.
                    SingleInstanceFactory refreshListenerFactory = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(RefreshListener.class), null, new ModuleFactoryA(4), singleton, CollectionsKt.emptyList()));
                    module.indexPrimaryType(refreshListenerFactory);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(refreshListenerFactory);
                    }
                    // BasketDataSource is registered in this product group as a singleton, not in
                    // the basket group. Modules built with variant 1 alone do not provide it.
                    SingleInstanceFactory basketDataSourceFactory = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(BasketDataSource.class), null, new MixedFactoryC(3), singleton, CollectionsKt.emptyList()));
                    module.indexPrimaryType(basketDataSourceFactory);
                    if (createdAtStart) {
                        // This is marked eager only under the same module flag that governs every
                        // other singleton in this block.
                        module.prepareForCreationAtStart(basketDataSourceFactory);
                    }
                    // The product mapper that the recommendations' basket-aware source reads through ProductRepository,
                    // the interface it implements (CancelOrderServiceFactory is the tree's factory of it).
                    final SingleInstanceFactory productMappingFactory = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ProductMappingUseCase.class), null, new CancelOrderServiceFactory(), singleton, CollectionsKt.emptyList()));
                    module.indexPrimaryType(productMappingFactory);
                    if (createdAtStart) {
                        module.prepareForCreationAtStart(productMappingFactory);
                    }
                    KClass productMappingType = Reflection.getOrCreateKotlinClass(ProductRepository.class);
                    BeanDefinition productMappingDefinition = productMappingFactory.getBeanDefinition();
                    // The list goes from empty to holding ProductRepository alone.
                    productMappingDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) productMappingDefinition.getSecondaryTypes(), productMappingType));
                    Qualifier productMappingQualifier = productMappingDefinition.getQualifier();
                    String productMappingKey = new StringBuilder().append(KClassExtKt.getFullName(productMappingType)).append(':').append(productMappingQualifier != null ? productMappingQualifier.getValue() : "").append(':').append(productMappingDefinition.getScopeQualifier()).toString();
                    // This is the last mapping added, and it completes the ProductRepository
                    // binding. No further step in this branch reads or changes the module.
                    mappings.put(productMappingKey, productMappingFactory);
                    // As in the basket branch, the result is only the changes made to the module.
                    // The returned Unit carries no data.
                    return Unit.INSTANCE;
                }
        }
    }
}
