/*
 * Each call of invoke builds fresh definition objects and hands them to the Module it receives, or
 * converts or emits a value, and keeps nothing on the instance between calls. Variant 3 does most
 * of the work. It registers two factories, a run of singletons each paired with one interface it
 * is also keyed under, five view-model factories, and more singletons, all under the same root
 * scope qualifier. The Module is the only shared state: its eagerInstances collection and its
 * mappings map grow on every call. Calling variant 3 twice on one Module therefore puts each key
 * again, and Map.put keeps only the latest factory for an equal key.
 */
package app.bundle2;

import app.di4.ActionDefinition;
import app.di4.MixedFactoryA;
import app.di4.MixedFactoryB;
import app.di4.MixedFactoryC;
import app.di4.MixedFactoryD;
import app.di4.MixedFactoryI;
import app.di4.MixedFactoryK;
import app.di4.MixedFactoryL;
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
import app.di4.BasketCapsRefresherFactory;
import app.di4.ViewModelDefinition;

import app.di6.AdapterSingle;
import app.di6.BuilderSingle;
import app.di6.CancelOrderServiceFactory;
import app.di6.ChannelFactory;
import app.di6.ClockSingle;
import app.di6.CompositeBuilder;
import app.di6.ConnectionBinder;
import app.di6.DecoderSingle;
import app.di6.DispatcherFactory;
import app.di6.EncoderSingle;
import app.di6.HandlerSingle;
import app.di6.ListenerFactory;
import app.di6.MapperSingle;
import app.di6.ProviderSingle;
import app.di6.ReaderSingle;
import app.di6.ResolverSingle;
import app.di6.RouteResolverFactory;
import app.di6.ScheduleFactory;
import app.di6.ServiceAssembler;
import app.di6.SessionFactory;
import app.di6.StoreFactory;
import app.di6.ValidatorSingle;
import app.di6.WrapperSingle;
import app.di6.WriterSingle;

import app.state.AddressSerializer;
import app.state.ProductUpdatedStockProviderFactory;
import app.state.StateFactoryD;
import app.state.RemoveProductUseCaseFactory;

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
import app.basket.BundleSyncSource;
import app.basket.CheckoutFlowSource;
import app.basket.DefaultBasketCheckoutUseCase;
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

import app.orders.fragment.ModuleBuilderLambda;

import app.di3.ModuleFactoryA;
import app.di3.ModuleFactoryB;

import app.di.factory.TypeNames;

import app.bundle3.BundleDao;

import app.product.ProductGateway;

import app.product2.AvailedBundlesSource;
import app.product2.BundleDataSource;
import app.product2.BundleRepository;
import app.product2.DailyAvailedBundlesRepository;
import app.product2.DefaultProductRepository;
import app.product2.ProductRepository;
import app.product2.ProductsByIdsFetcher;
import app.product2.PromoFetcher;
import app.product2.PromoRepository;
import app.product2.RefreshListener;
import app.product2.VariantProductsFetcher;

import app.messages.ErrorMessages;
import app.modules.ModuleExtensions;

import basket.BundleMapperFactory;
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

import basket.usecase.BasketItemWriter;
import basket.usecase.BasketMapper;
import basket.usecase.BasketProductsUseCase;
import basket.usecase.BasketSynchronizationUseCase;
import basket.usecase.BasketSyncUseCase;
import basket.usecase.BasketUpdateMarker;
import basket.usecase.BundlesByCategoryUseCase;
import basket.usecase.GetBundlesByCoreCategoryIdUseCaseImpl;
import basket.usecase.ProductBasketSyncMapper;
import basket.usecase.ProductByCategoryPaginationUseCase;
import basket.usecase.ProductDataSource;
import basket.usecase.ProductDataSourceAdapter;
import basket.usecase.ProductDetailsMapper;
import basket.usecase.ProductIdsUseCase;
import basket.usecase.ProductListQuery;
import basket.usecase.ResponseMapper;
import basket.usecase.SearchFetcher;
import basket.usecase.SuggestionSource;

import app.search.tracking.SearchTracker;
import app.search.tracking.SearchTrackerImpl;

import app.products.presentation.BundleUiViewModel;
import app.products.presentation.BundlesViewModel;
import app.products.presentation.ProductListViewModel;
import app.products.presentation.ProductsByCategoryViewModel;

import catalog.productdetail.ProductDetailsViewModel;

import app.category.presentation.CategoryNavigationViewModel;

import app.analytics6.FilterAnalytics;
import app.analytics6.FilterAnalyticsImpl;
import app.analytics6.ProductListener;
import app.analytics6.ProductSourceTracker;

import brand.ui2.OnBrandClickedParams;

import draw.stroke.ModuleDsl;

import Ur.Module;
import Sr.FactoryInstanceFactory;
import Sr.InstanceFactory;
import Sr.SingleInstanceFactory;
import Rr.BeanDefinition;
import Rr.Kind;
import Wr.Qualifier;
import Xr.ScopeRegistry;
import Vn.NativeDocumentReference;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.Unit;

import dev.gitlive.firebase.firestore.DocumentReference;

import java.util.Collection;
import java.util.Map;

import kotlinx.serialization.SerializationException;

/**
 * The kinds of FirebaseModuleInitializer that the app does not use, and the definitions of its
 * kinds 1 and 3 whose factories are in no file (the rest stays in FirebaseModuleInitializer).
 * Kept out of the build.
 *
 * One Function1 whose behaviour is picked by variant. 0 emits a single string, 1 and 3 register
 * definitions into a Module, 2 converts a native Firestore document reference, and every other
 * value takes OnBrandClickedParams and does nothing with it. Instances with different variants
 * share no state.
 */
public final class FirebaseModuleInitializerUnused implements Function1 {

    // selects which of the bundled lambdas this instance runs
    public final int variant;

    /**
     * Any int is accepted. Values outside 0 to 3 all select the default branch.
     */
    public FirebaseModuleInitializerUnused(int variant) {
        // Stored as given, with no range check. The switch in invoke reads it on every call, and
        // nothing here changes it afterwards.
        this.variant = variant;
    }

    /**
     * The argument type depends on variant: Function1 for 0, Module for 1 and 3, any object for 2,
     * and OnBrandClickedParams otherwise. A mismatched argument fails with ClassCastException
     * before any work is done.
     */
    @Override
    public final Object invoke(final Object p) {
        // Variant 2 returns the converted reference; every other branch returns Unit.INSTANCE.
        switch (this.variant) {
            case 0:
                {
                    // The cast runs before the null check. A wrong type fails with
                    // ClassCastException, while null passes the cast and is rejected by
                    // checkNotNullParameter.
                    Function1 emit = (Function1) p;
                    Intrinsics.checkNotNullParameter(emit, "emit");
                    // Exactly one value is emitted per call, and the same string every time.
                    emit.invoke("Address");
                    // Unit.INSTANCE is returned whatever emit returns; the result of emit is
                    // dropped.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The cast comes before the null check, so a non-Module argument fails with
                    // ClassCastException before anything is registered.
                    Module module = (Module) p;
                    // The parameter name is the receiver name of the module lambda. A null module
                    // is rejected before anything is registered, so nothing is half-registered on
                    // null.
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // Variant 1 builds exactly one definition and makes no direct change to
                    // eagerInstances or mappings. The definition goes only to indexPrimaryType,
                    // and no secondary type is bound.
                    ReflectionFactory reflection = Reflection.factory;
                    Qualifier rootScope = ScopeRegistry.rootScopeQualifier;
                    Kind factory = Kind.Factory;
                    // A new StateFactoryD(1) and a new BeanDefinition are created on every call,
                    // so two calls hand indexPrimaryType two distinct definition objects for
                    // BundleSyncSource.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.getOrCreateKotlinClass(BundleSyncSource.class), null, new StateFactoryD(1), factory)));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // A null p also fails instanceof, so null ends in SerializationException
                    // rather than a NullPointerException. Any value that is not the native
                    // Firestore type is rejected the same way.
                    if (!(p instanceof com.google.firebase.firestore.DocumentReference)) {
                        // A null p fails instanceof, so ErrorMessages.prefixed is reached with
                        // null as well as with values of other types. Its message is built from p
                        // and the "Cannot deserialize " text.
                        String message = ErrorMessages.prefixed(p, "Cannot deserialize ");
                        // The exception is thrown before any wrapper object is created, so a
                        // rejected value leaves nothing behind.
                        throw new SerializationException(message);
                    }
                    // Fully qualified because the imported DocumentReference is the wrapper type
                    // returned below. The two types must not be confused.
                    com.google.firebase.firestore.DocumentReference nativeReference = (com.google.firebase.firestore.DocumentReference) p;
                    // The cast above cannot fail, because instanceof has just passed for the same
                    // p. NativeDocumentReference receives that same native object.
                    NativeDocumentReference wrapper = new NativeDocumentReference(nativeReference);
                    // The native reference is wrapped twice, first in NativeDocumentReference and
                    // then in the returned DocumentReference. Callers of this variant get the
                    // wrapper, never the native object.
                    return new DocumentReference(wrapper);
                }
            case 3:
                {
                    Module module = (Module) p;
                    // As in variant 1, a null module is rejected before any definition is created.
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // The Kind, ReflectionFactory and root qualifier are read once and reused for
                    // every definition in this branch, so all of them share one scope qualifier
                    // object.
                    Kind factory = Kind.Factory;
                    ReflectionFactory reflection = Reflection.factory;
                    Qualifier rootScope = ScopeRegistry.rootScopeQualifier;
                    // The first two definitions are factories; everything from
                    // BasketSynchronizationUseCase on up to the view models is a singleton.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.getOrCreateKotlinClass(ProductGateway.class), null, new ModuleBuilderLambda(3), factory)));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.getOrCreateKotlinClass(ProductsByIdsFetcher.class), null, new MixedFactoryA(2), factory)));
                    // singleton is reused by every declareSingle call below. factory is reused by
                    // the view-model block further down.
                    Kind singleton = Kind.Singleton;
                    // declareSingle receives both the definition and the module. The
                    // SingleInstanceFactory it returns is kept so that its beanDefinition can be
                    // given a secondary type below.
                    final SingleInstanceFactory syncUseCaseFactory = ModuleDsl.declareSingle(new BeanDefinition<>(rootScope, reflection.getOrCreateKotlinClass(BasketSynchronizationUseCase.class), null, new ReaderSingle(), singleton), module);
                    // Read once into a local. Every eager check later in this branch tests this
                    // copy, so all singletons of one call follow the same value, even one whose
                    // declareSingle call changes _createdAtStart.
                    boolean createdAtStart = module._createdAtStart;
                    // Only singleton definitions are ever added to eagerInstances in this code.
                    // Factory definitions are created on demand and never eagerly.
                    if (createdAtStart) {
                        // The factory added here is the same object that is later put into
                        // mappings, so both the eager set and a lookup by BasketSyncUseCase reach
                        // one factory.
                        module.eagerInstances.add(syncUseCaseFactory);
                    }
                    // bind the secondary type and index it under "type:qualifier:scope"
                    KClass syncUseCaseType = reflection.getOrCreateKotlinClass(BasketSyncUseCase.class);
                    // beanDefinition is read from the factory itself, so replacing its
                    // secondaryTypes below changes the definition that this factory holds.
                    BeanDefinition syncUseCaseDefinition = syncUseCaseFactory.beanDefinition;
                    // CollectionsKt.plus returns a new list with the type appended, and the result
                    // replaces the field instead of changing the old collection. Starting from an
                    // empty list, the definition ends with exactly one secondary type.
                    syncUseCaseDefinition.secondaryTypes = CollectionsKt.plus((Collection) syncUseCaseDefinition.secondaryTypes, syncUseCaseType);
                    Qualifier syncUseCaseQualifier = syncUseCaseDefinition.qualifier;
                    StringBuilder syncUseCaseKeyBuilder = new StringBuilder();
                    TypeNames.appendFullName(syncUseCaseType, syncUseCaseKeyBuilder, ':');
                    String emptyQualifier = "";
                    // Worked case: with the qualifier null, the middle part is empty. The key is
                    // then the text TypeNames.appendFullName wrote for BasketSyncUseCase, the
                    // empty part, ':', and the scopeQualifier text.
                    String syncUseCaseKey = syncUseCaseKeyBuilder.append(syncUseCaseQualifier != null ? syncUseCaseQualifier.value : "").append(':').append(syncUseCaseDefinition.scopeQualifier).toString();
                    // StringBuilder.toString never returns null, so this check cannot fail here.
                    // It only marks the value as non-null.
                    Intrinsics.checkNotNullExpressionValue(syncUseCaseKey, "toString(...)");
                    // mappings is fetched once and shared by every later put in this branch. Each
                    // secondary type occurs once in this branch, so no put here replaces another
                    // key from the same call.
                    Map mappings = module.mappings;
                    mappings.put(syncUseCaseKey, syncUseCaseFactory);
                    // Each singleton below follows the same three steps in order: declare,
                    // optionally mark as eager, then bind and map one secondary type. Skipping the
                    // last step leaves the secondary type unresolvable through these mappings.
                    final SingleInstanceFactory bundlesUseCaseFactory = ModuleDsl.declareSingle(new BeanDefinition<>(rootScope, reflection.getOrCreateKotlinClass(GetBundlesByCoreCategoryIdUseCaseImpl.class), null, new ValidatorSingle(), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(bundlesUseCaseFactory);
                    }
                    // The key is built from BundlesByCategoryUseCase, not from
                    // GetBundlesByCoreCategoryIdUseCaseImpl, so this put adds no key under the
                    // concrete class's name.
                    KClass bundlesUseCaseType = reflection.getOrCreateKotlinClass(BundlesByCategoryUseCase.class);
                    BeanDefinition bundlesUseCaseDefinition = bundlesUseCaseFactory.beanDefinition;
                    bundlesUseCaseDefinition.secondaryTypes = CollectionsKt.plus((Collection) bundlesUseCaseDefinition.secondaryTypes, bundlesUseCaseType);
                    Qualifier bundlesUseCaseQualifier = bundlesUseCaseDefinition.qualifier;
                    StringBuilder bundlesUseCaseKeyBuilder = new StringBuilder();
                    TypeNames.appendFullName(bundlesUseCaseType, bundlesUseCaseKeyBuilder, ':');
                    String bundlesUseCaseKey = bundlesUseCaseKeyBuilder.append(bundlesUseCaseQualifier != null ? bundlesUseCaseQualifier.value : "").append(':').append(bundlesUseCaseDefinition.scopeQualifier).toString();
                    Intrinsics.checkNotNullExpressionValue(bundlesUseCaseKey, "toString(...)");
                    mappings.put(bundlesUseCaseKey, bundlesUseCaseFactory);
                    // The variable is named after the bound type BasketMapper. The class actually
                    // declared is ProductBasketSyncMapper, with WrapperSingle as its body.
                    final SingleInstanceFactory basketMapperFactory = ModuleDsl.declareSingle(new BeanDefinition<>(rootScope, reflection.getOrCreateKotlinClass(ProductBasketSyncMapper.class), null, new WrapperSingle(), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(basketMapperFactory);
                    }
                    KClass basketMapperType = reflection.getOrCreateKotlinClass(BasketMapper.class);
                    BeanDefinition basketMapperDefinition = basketMapperFactory.beanDefinition;
                    basketMapperDefinition.secondaryTypes = CollectionsKt.plus((Collection) basketMapperDefinition.secondaryTypes, basketMapperType);
                    Qualifier basketMapperQualifier = basketMapperDefinition.qualifier;
                    StringBuilder basketMapperKeyBuilder = new StringBuilder();
                    TypeNames.appendFullName(basketMapperType, basketMapperKeyBuilder, ':');
                    String basketMapperKey = basketMapperKeyBuilder.append(basketMapperQualifier != null ? basketMapperQualifier.value : "").append(':').append(basketMapperDefinition.scopeQualifier).toString();
                    Intrinsics.checkNotNullExpressionValue(basketMapperKey, "toString(...)");
                    // After this put, a lookup through mappings by the BasketMapper key gets the
                    // ProductBasketSyncMapper singleton's factory.
                    mappings.put(basketMapperKey, basketMapperFactory);
                    // The ProductDetailsMapper single (detailsMapperFactory) is in FirebaseModuleInitializer;
                    // its ResponseMapper binding stays here.
                    KClass detailsMapperType = reflection.getOrCreateKotlinClass(ResponseMapper.class);
                    BeanDefinition detailsMapperDefinition = detailsMapperFactory.beanDefinition;
                    detailsMapperDefinition.secondaryTypes = CollectionsKt.plus((Collection) detailsMapperDefinition.secondaryTypes, detailsMapperType);
                    Qualifier detailsMapperQualifier = detailsMapperDefinition.qualifier;
                    StringBuilder detailsMapperKeyBuilder = new StringBuilder();
                    TypeNames.appendFullName(detailsMapperType, detailsMapperKeyBuilder, ':');
                    String detailsMapperKey = detailsMapperKeyBuilder.append(detailsMapperQualifier != null ? detailsMapperQualifier.value : "").append(':').append(detailsMapperDefinition.scopeQualifier).toString();
                    Intrinsics.checkNotNullExpressionValue(detailsMapperKey, "toString(...)");
                    mappings.put(detailsMapperKey, detailsMapperFactory);
                    // ProductByCategoryPaginationUseCase is the declared class and
                    // ProductListQuery is the key type. Renaming one of them changes only its own
                    // side: the definition for the first, the mappings key for the second.
                    final SingleInstanceFactory paginationFactory = ModuleDsl.declareSingle(new BeanDefinition<>(rootScope, reflection.getOrCreateKotlinClass(ProductByCategoryPaginationUseCase.class), null, new CompositeBuilder(), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(paginationFactory);
                    }
                    KClass paginationType = reflection.getOrCreateKotlinClass(ProductListQuery.class);
                    BeanDefinition paginationDefinition = paginationFactory.beanDefinition;
                    paginationDefinition.secondaryTypes = CollectionsKt.plus((Collection) paginationDefinition.secondaryTypes, paginationType);
                    Qualifier paginationQualifier = paginationDefinition.qualifier;
                    StringBuilder paginationKeyBuilder = new StringBuilder();
                    TypeNames.appendFullName(paginationType, paginationKeyBuilder, ':');
                    String paginationKey = paginationKeyBuilder.append(paginationQualifier != null ? paginationQualifier.value : "").append(':').append(paginationDefinition.scopeQualifier).toString();
                    Intrinsics.checkNotNullExpressionValue(paginationKey, "toString(...)");
                    mappings.put(paginationKey, paginationFactory);
                    // As in every singleton here, the eager add happens before the secondary
                    // binding. An exception while binding still leaves this factory in
                    // eagerInstances.
                    final SingleInstanceFactory productAdapterFactory = ModuleDsl.declareSingle(new BeanDefinition<>(rootScope, reflection.getOrCreateKotlinClass(ProductDataSourceAdapter.class), null, new ConnectionBinder(), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(productAdapterFactory);
                    }
                    KClass productAdapterType = reflection.getOrCreateKotlinClass(ProductDataSource.class);
                    BeanDefinition productAdapterDefinition = productAdapterFactory.beanDefinition;
                    productAdapterDefinition.secondaryTypes = CollectionsKt.plus((Collection) productAdapterDefinition.secondaryTypes, productAdapterType);
                    Qualifier productAdapterQualifier = productAdapterDefinition.qualifier;
                    StringBuilder productAdapterKeyBuilder = new StringBuilder();
                    TypeNames.appendFullName(productAdapterType, productAdapterKeyBuilder, ':');
                    String productAdapterKey = productAdapterKeyBuilder.append(productAdapterQualifier != null ? productAdapterQualifier.value : "").append(':').append(productAdapterDefinition.scopeQualifier).toString();
                    Intrinsics.checkNotNullExpressionValue(productAdapterKey, "toString(...)");
                    mappings.put(productAdapterKey, productAdapterFactory);
                    // BasketProductsUseCase is keyed under ProductIdsUseCase. Its body,
                    // ServiceAssembler, is a new instance on each call, like every body in this
                    // branch.
                    final SingleInstanceFactory basketProductsFactory = ModuleDsl.declareSingle(new BeanDefinition<>(rootScope, reflection.getOrCreateKotlinClass(BasketProductsUseCase.class), null, new ServiceAssembler(), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(basketProductsFactory);
                    }
                    KClass basketProductsType = reflection.getOrCreateKotlinClass(ProductIdsUseCase.class);
                    BeanDefinition basketProductsDefinition = basketProductsFactory.beanDefinition;
                    basketProductsDefinition.secondaryTypes = CollectionsKt.plus((Collection) basketProductsDefinition.secondaryTypes, basketProductsType);
                    Qualifier basketProductsQualifier = basketProductsDefinition.qualifier;
                    StringBuilder basketProductsKeyBuilder = new StringBuilder();
                    TypeNames.appendFullName(basketProductsType, basketProductsKeyBuilder, ':');
                    String basketProductsKey = basketProductsKeyBuilder.append(basketProductsQualifier != null ? basketProductsQualifier.value : "").append(':').append(basketProductsDefinition.scopeQualifier).toString();
                    Intrinsics.checkNotNullExpressionValue(basketProductsKey, "toString(...)");
                    mappings.put(basketProductsKey, basketProductsFactory);
                    // BasketItemWriter is reachable through mappings only by the
                    // BasketUpdateMarker key; no key here is built from BasketItemWriter itself.
                    final SingleInstanceFactory itemWriterFactory = ModuleDsl.declareSingle(new BeanDefinition<>(rootScope, reflection.getOrCreateKotlinClass(BasketItemWriter.class), null, new StoreFactory(), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(itemWriterFactory);
                    }
                    KClass itemWriterType = reflection.getOrCreateKotlinClass(BasketUpdateMarker.class);
                    BeanDefinition itemWriterDefinition = itemWriterFactory.beanDefinition;
                    itemWriterDefinition.secondaryTypes = CollectionsKt.plus((Collection) itemWriterDefinition.secondaryTypes, itemWriterType);
                    Qualifier itemWriterQualifier = itemWriterDefinition.qualifier;
                    StringBuilder itemWriterKeyBuilder = new StringBuilder();
                    TypeNames.appendFullName(itemWriterType, itemWriterKeyBuilder, ':');
                    String itemWriterKey = itemWriterKeyBuilder.append(itemWriterQualifier != null ? itemWriterQualifier.value : "").append(':').append(itemWriterDefinition.scopeQualifier).toString();
                    Intrinsics.checkNotNullExpressionValue(itemWriterKey, "toString(...)");
                    mappings.put(itemWriterKey, itemWriterFactory);
                    // The class registered is set by the second BeanDefinition argument,
                    // SearchFetcher. The body passed is CancelOrderServiceFactory, and the bound
                    // key type is SuggestionSource.
                    final SingleInstanceFactory searchFactory = ModuleDsl.declareSingle(new BeanDefinition<>(rootScope, reflection.getOrCreateKotlinClass(SearchFetcher.class), null, new CancelOrderServiceFactory(), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(searchFactory);
                    }
                    KClass searchType = reflection.getOrCreateKotlinClass(SuggestionSource.class);
                    BeanDefinition searchDefinition = searchFactory.beanDefinition;
                    searchDefinition.secondaryTypes = CollectionsKt.plus((Collection) searchDefinition.secondaryTypes, searchType);
                    Qualifier searchQualifier = searchDefinition.qualifier;
                    StringBuilder searchKeyBuilder = new StringBuilder();
                    TypeNames.appendFullName(searchType, searchKeyBuilder, ':');
                    String searchKey = searchKeyBuilder.append(searchQualifier != null ? searchQualifier.value : "").append(':').append(searchDefinition.scopeQualifier).toString();
                    Intrinsics.checkNotNullExpressionValue(searchKey, "toString(...)");
                    mappings.put(searchKey, searchFactory);
                    // The view models are factory definitions with no secondary types. Each is
                    // reached only by its concrete class and is never eager.
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.getOrCreateKotlinClass(ProductsByCategoryViewModel.class), null, new ChannelFactory(), factory)));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.getOrCreateKotlinClass(ProductListViewModel.class), null, new DispatcherFactory(), factory)));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.getOrCreateKotlinClass(BundlesViewModel.class), null, new ListenerFactory(), factory)));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.getOrCreateKotlinClass(CategoryNavigationViewModel.class), null, new ScheduleFactory(), factory)));
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, reflection.getOrCreateKotlinClass(BundleUiViewModel.class), null, new SessionFactory(), factory)));
                    // The singleton steps resume after the view models. They still test the
                    // createdAtStart copy taken before the first singleton, not a fresh read of
                    // the module.
                    final SingleInstanceFactory productRepositoryFactory = ModuleDsl.declareSingle(new BeanDefinition<>(rootScope, reflection.getOrCreateKotlinClass(DefaultProductRepository.class), null, new AdapterSingle(), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(productRepositoryFactory);
                    }
                    KClass productRepositoryType = reflection.getOrCreateKotlinClass(ProductRepository.class);
                    BeanDefinition productRepositoryDefinition = productRepositoryFactory.beanDefinition;
                    productRepositoryDefinition.secondaryTypes = CollectionsKt.plus((Collection) productRepositoryDefinition.secondaryTypes, productRepositoryType);
                    Qualifier productRepositoryQualifier = productRepositoryDefinition.qualifier;
                    StringBuilder productRepositoryKeyBuilder = new StringBuilder();
                    TypeNames.appendFullName(productRepositoryType, productRepositoryKeyBuilder, ':');
                    String productRepositoryKey = productRepositoryKeyBuilder.append(productRepositoryQualifier != null ? productRepositoryQualifier.value : "").append(':').append(productRepositoryDefinition.scopeQualifier).toString();
                    Intrinsics.checkNotNullExpressionValue(productRepositoryKey, "toString(...)");
                    // This factory is what a lookup through mappings by the ProductRepository key
                    // receives.
                    mappings.put(productRepositoryKey, productRepositoryFactory);
                    // No secondary type is bound for this singleton, so it is resolvable only by
                    // VariantProductsFetcher itself. The same holds for RefreshListener, BundleDao
                    // and BasketDataSource below.
                    SingleInstanceFactory variantFetcherFactory = ModuleDsl.declareSingle(new BeanDefinition<>(rootScope, reflection.getOrCreateKotlinClass(VariantProductsFetcher.class), null, new MixedFactoryB(2), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(variantFetcherFactory);
                    }
                    KClass bundleDataType = reflection.getOrCreateKotlinClass(BundleRepository.class);
                    BeanDefinition bundleDataDefinition = bundleDataFactory.beanDefinition;
                    bundleDataDefinition.secondaryTypes = CollectionsKt.plus((Collection) bundleDataDefinition.secondaryTypes, bundleDataType);
                    Qualifier bundleDataQualifier = bundleDataDefinition.qualifier;
                    StringBuilder bundleDataKeyBuilder = new StringBuilder();
                    TypeNames.appendFullName(bundleDataType, bundleDataKeyBuilder, ':');
                    String bundleDataKey = bundleDataKeyBuilder.append(bundleDataQualifier != null ? bundleDataQualifier.value : "").append(':').append(bundleDataDefinition.scopeQualifier).toString();
                    Intrinsics.checkNotNullExpressionValue(bundleDataKey, "toString(...)");
                    mappings.put(bundleDataKey, bundleDataFactory);
                    // The key also includes the definition's own qualifier and scopeQualifier. Two
                    // definitions bound to AvailedBundlesSource with different scope qualifiers
                    // would therefore get different keys rather than replacing each other.
                    final SingleInstanceFactory dailyBundlesFactory = ModuleDsl.declareSingle(new BeanDefinition<>(rootScope, reflection.getOrCreateKotlinClass(DailyAvailedBundlesRepository.class), null, new EncoderSingle(), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(dailyBundlesFactory);
                    }
                    KClass dailyBundlesType = reflection.getOrCreateKotlinClass(AvailedBundlesSource.class);
                    BeanDefinition dailyBundlesDefinition = dailyBundlesFactory.beanDefinition;
                    dailyBundlesDefinition.secondaryTypes = CollectionsKt.plus((Collection) dailyBundlesDefinition.secondaryTypes, dailyBundlesType);
                    Qualifier dailyBundlesQualifier = dailyBundlesDefinition.qualifier;
                    StringBuilder dailyBundlesKeyBuilder = new StringBuilder();
                    TypeNames.appendFullName(dailyBundlesType, dailyBundlesKeyBuilder, ':');
                    String dailyBundlesKey = dailyBundlesKeyBuilder.append(dailyBundlesQualifier != null ? dailyBundlesQualifier.value : "").append(':').append(dailyBundlesDefinition.scopeQualifier).toString();
                    Intrinsics.checkNotNullExpressionValue(dailyBundlesKey, "toString(...)");
                    mappings.put(dailyBundlesKey, dailyBundlesFactory);
                    // BundleDao is only declared and possibly made eager. No put follows it, so
                    // mappings gains no key for BundleDao in this branch.
                    SingleInstanceFactory bundleDaoFactory = ModuleDsl.declareSingle(new BeanDefinition<>(rootScope, reflection.getOrCreateKotlinClass(BundleDao.class), null, new ModuleFactoryB(3), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(bundleDaoFactory);
                    }
                    // The bind-and-map steps resume with FilterAnalyticsImpl, keyed under
                    // FilterAnalytics, with HandlerSingle as its body.
                    final SingleInstanceFactory filterAnalyticsFactory = ModuleDsl.declareSingle(new BeanDefinition<>(rootScope, reflection.getOrCreateKotlinClass(FilterAnalyticsImpl.class), null, new HandlerSingle(), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(filterAnalyticsFactory);
                    }
                    KClass filterAnalyticsType = reflection.getOrCreateKotlinClass(FilterAnalytics.class);
                    BeanDefinition filterAnalyticsDefinition = filterAnalyticsFactory.beanDefinition;
                    filterAnalyticsDefinition.secondaryTypes = CollectionsKt.plus((Collection) filterAnalyticsDefinition.secondaryTypes, filterAnalyticsType);
                    Qualifier filterAnalyticsQualifier = filterAnalyticsDefinition.qualifier;
                    StringBuilder filterAnalyticsKeyBuilder = new StringBuilder();
                    TypeNames.appendFullName(filterAnalyticsType, filterAnalyticsKeyBuilder, ':');
                    String filterAnalyticsKey = filterAnalyticsKeyBuilder.append(filterAnalyticsQualifier != null ? filterAnalyticsQualifier.value : "").append(':').append(filterAnalyticsDefinition.scopeQualifier).toString();
                    Intrinsics.checkNotNullExpressionValue(filterAnalyticsKey, "toString(...)");
                    mappings.put(filterAnalyticsKey, filterAnalyticsFactory);
                    // A lookup through mappings by the SearchTracker key returns this factory for
                    // SearchTrackerImpl, whose body is MapperSingle.
                    final SingleInstanceFactory searchTrackerFactory = ModuleDsl.declareSingle(new BeanDefinition<>(rootScope, reflection.getOrCreateKotlinClass(SearchTrackerImpl.class), null, new MapperSingle(), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(searchTrackerFactory);
                    }
                    KClass searchTrackerType = reflection.getOrCreateKotlinClass(SearchTracker.class);
                    BeanDefinition searchTrackerDefinition = searchTrackerFactory.beanDefinition;
                    searchTrackerDefinition.secondaryTypes = CollectionsKt.plus((Collection) searchTrackerDefinition.secondaryTypes, searchTrackerType);
                    Qualifier searchTrackerQualifier = searchTrackerDefinition.qualifier;
                    StringBuilder searchTrackerKeyBuilder = new StringBuilder();
                    TypeNames.appendFullName(searchTrackerType, searchTrackerKeyBuilder, ':');
                    String searchTrackerKey = searchTrackerKeyBuilder.append(searchTrackerQualifier != null ? searchTrackerQualifier.value : "").append(':').append(searchTrackerDefinition.scopeQualifier).toString();
                    Intrinsics.checkNotNullExpressionValue(searchTrackerKey, "toString(...)");
                    mappings.put(searchTrackerKey, searchTrackerFactory);
                    // ProductSourceTracker is the last singleton in the branch. Its
                    // ProductListener key is the final put of the call.
                    final SingleInstanceFactory productSourceFactory = ModuleDsl.declareSingle(new BeanDefinition<>(rootScope, reflection.getOrCreateKotlinClass(ProductSourceTracker.class), null, new ProviderSingle(), singleton), module);
                    if (createdAtStart) {
                        module.eagerInstances.add(productSourceFactory);
                    }
                    KClass productSourceType = reflection.getOrCreateKotlinClass(ProductListener.class);
                    BeanDefinition productSourceDefinition = productSourceFactory.beanDefinition;
                    productSourceDefinition.secondaryTypes = CollectionsKt.plus((Collection) productSourceDefinition.secondaryTypes, productSourceType);
                    Qualifier productSourceQualifier = productSourceDefinition.qualifier;
                    StringBuilder productSourceKeyBuilder = new StringBuilder();
                    TypeNames.appendFullName(productSourceType, productSourceKeyBuilder, ':');
                    String productSourceKey = productSourceKeyBuilder.append(productSourceQualifier != null ? productSourceQualifier.value : "").append(':').append(productSourceDefinition.scopeQualifier).toString();
                    Intrinsics.checkNotNullExpressionValue(productSourceKey, "toString(...)");
                    mappings.put(productSourceKey, productSourceFactory);
                    // Unit is returned only after every step above has run. Nothing is rolled
                    // back, so an exception partway through leaves the earlier definitions in the
                    // module and the later ones absent.
                    return Unit.INSTANCE;
                }
            default:
                // Reached by any variant other than 0 to 3, negative values included. A p of
                // another type fails at the cast with ClassCastException. A null p passes the cast
                // and is rejected by the null check. Apart from that check the argument is
                // ignored.
                Intrinsics.checkNotNullParameter((OnBrandClickedParams) p, "<unused var>");
                return Unit.INSTANCE;
        }
    }
}
