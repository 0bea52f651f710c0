/*
 * Holds one dependency module for the app, plus the factory objects that build its catalog,
 * bundle, basket, analytics and view-model instances. The module is created and filled once in the
 * object's initializer by passing it to BundleDefinitions, then published through a static field.
 * Each nested class is a two-argument function that receives a DependencyScope and
 * DefinitionParameters, pulls its collaborators from the scope with get, and passes them by name
 * into a single constructor. None of the factories reads its parameters, so each built object
 * depends only on what the scope can resolve.
 */
package app.di6

import address.AddressRepository
import analytics6.AnalyticsTracker
import app.analytics4.BundleAnalyticsListener
import app.analytics4.ProductAnalyticsListener
import app.analytics4.ProductAnalyticsTracker
import app.api.ApiService
import app.api.SessionStore
import app.banner.data.BannerRepository
import app.basket.AddBasketBundleUseCase
import app.basket.AddOrUpdateBasketItemUseCase
import app.basket.BundleLookupSource
import app.basket.BundleModelProvider
import app.basket.BundleSyncSource
import app.basket.ProductFinder
import app.basket.ProductLookupSource
import app.basket.ProductStockSource
import app.basket.local.BasketDataSource
import app.basket.repository.BasketRepository
import app.brand.category.CategoryBrandSource
import app.bundle2.BundleDefinitions
import app.bundle3.BundleDao
import app.cache.CacheDataStore
import app.cache2.RemoteConfig
import app.category.presentation.CategoryNavigationViewModel
import app.di2.AppComponent
import app.product2.BundleDataSource
import app.product2.BundleRepository
import app.product2.CatalogRepository
import app.product2.DailyAvailedBundlesRepository
import app.product2.DefaultProductRepository
import app.product2.ProfileRepository
import app.product2.VariantProductsFetcher
import app.products.presentation.BrandProductsViewModel
import app.products.presentation.BundleDetailsViewModel
import app.products.presentation.BundleUiViewModel
import app.products.presentation.BundlesViewModel
import app.products.presentation.ProductListViewModel
import app.search.tracking.SearchTrackerImpl
import basket.usecase.BasketItemWriter
import basket.usecase.BasketProductsUseCase
import basket.usecase.BasketSyncUseCase
import basket.usecase.BasketSynchronizationUseCase
import basket.usecase.BundleFilterUseCase
import basket.usecase.BundleProductUseCase
import basket.usecase.BundlesByCategoryUseCase
import basket.usecase.GetBundlesByCoreCategoryIdUseCaseImpl
import basket.usecase.ProductBasketSyncMapper
import basket.usecase.ProductDataSourceAdapter
import basket.usecase.ProductDetailsMapper
import basket.usecase.ProductFilterUseCase
import basket.usecase.ProductIdsUseCase
import basket.usecase.ProductListQuery
import basket.usecase.ProductRepository
import basket.usecase.ProductStore
import basket.usecase.ProductUpdateListener
import category.usecase.GetCategoriesUseCase
import clock.Clock
import catalog.productdetail.ProductDetailsViewModel
import mapper.BundleMapperFactory
import module.DependencyModule
import parameters.DefinitionParameters
import product.ProductActions
import scope.DependencyScope
import search.SearchQueryProvider
import tracking.BundleAnalyticsTracker
import tracking.ProductListener
import tracking.ProductSelectionStore
import tracking.ProductSelectionTracker
import tracking.ProductSourceTracker
import tracking.ProductViewTracker

object AppModule {
    @JvmField
    val module: DependencyModule

    /**
     * Kotlin runs an object's initializer once, on first access to AppModule, so the definitions
     * are applied to the module a single time for as long as the class stays loaded.
     */
    init {
        // Registers this module's definitions on a freshly created module.
        val definitions = BundleDefinitions(3)
        val dependencyModule = DependencyModule(false)
        // The definitions object is applied as a function to the module; any registration happens
        // inside that call, not in this file.
        definitions.invoke(dependencyModule)
        // The field is assigned only after invoke returns, so readers of module always get the
        // instance the definitions have already been applied to.
        module = dependencyModule
    }

    /**
     * Builds a BundleProductUseCase from the bundle repository and the basket.usecase
     * ProductRepository. Each call constructs a new instance; whether it is reused depends on how
     * the definition is registered.
     */
    class ConnectionBinder : Function2<DependencyScope, DefinitionParameters, Any> {
        override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
            // Both collaborators are resolved from the scope before the constructor runs, in the
            // order written. Named arguments keep the mapping correct even if the constructor's
            // parameter order changes.
            val bundleRepository = scope.get<BundleRepository>()
            val bundle2Repository = scope.get<ProductRepository>()
            return BundleProductUseCase(
                bundleRepository = bundleRepository,
                bundle2Repository = bundle2Repository
            )
        }
    }
    /**
     * Builds BundleUiViewModel from the bundle add use case, the product lookup source and the
     * bundle analytics listener.
     */
    class ServiceAssembler : Function2<DependencyScope, DefinitionParameters, Any> {
        override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
            val bundleAddUseCase = scope.get<AddBasketBundleUseCase>()
            val productLookupSource = scope.get<ProductLookupSource>()
            val analyticsListener = scope.get<BundleAnalyticsListener>()
            return BundleUiViewModel(
                bundleAddUseCase = bundleAddUseCase,
                productLookupSource = productLookupSource,
                analyticsListener = analyticsListener
            )
        }
    }
    /**
     * Builds BundlesViewModel from five collaborators taken from the scope.
     */
    class CompositeBuilder : Function2<DependencyScope, DefinitionParameters, Any> {
        override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
            // getBrand holds the AddOrUpdateBasketItemUseCase instance, which is passed below as
            // the view model's bundleAddUseCase argument.
            val getBrand = scope.get<AddOrUpdateBasketItemUseCase>()
            val bundleLookupSource = scope.get<BundleLookupSource>()
            val productUpdateListener = scope.get<ProductUpdateListener>()
            val productListener = scope.get<ProductListener>()
            val productAnalyticsListener = scope.get<ProductAnalyticsListener>()
            return BundlesViewModel(
                bundleAddUseCase = getBrand,
                bundleLookupSource = bundleLookupSource,
                productUpdateListener = productUpdateListener,
                productListener = productListener,
                productAnalyticsListener = productAnalyticsListener
            )
        }
    }
    /**
     * Builds BrandProductsViewModel, the widest factory in this module, from eight collaborators.
     * It covers product queries, filtering, bundle sync, category brands, bundles by category,
     * selection tracking and storage, and the search query.
     */
    class RouteResolverFactory : Function2<DependencyScope, DefinitionParameters, Any> {
        override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
            val productListQuery = scope.get<ProductListQuery>()
            val productFilterUseCase = scope.get<ProductFilterUseCase>()
            val bundleSyncSource = scope.get<BundleSyncSource>()
            val categoryBrandSource = scope.get<CategoryBrandSource>()
            val bundlesByCategoryUseCase = scope.get<BundlesByCategoryUseCase>()
            val productSelectionTracker = scope.get<ProductSelectionTracker>()
            val productSelectionStore = scope.get<ProductSelectionStore>()
            val searchQueryProvider = scope.get<SearchQueryProvider>()
            // Every argument is named, so adding or reordering constructor parameters needs a
            // matching change here. It does not depend on the order of the get calls above.
            return BrandProductsViewModel(
                productListQuery = productListQuery,
                productFilterUseCase = productFilterUseCase,
                bundleSyncSource = bundleSyncSource,
                categoryBrandSource = categoryBrandSource,
                bundlesByCategoryUseCase = bundlesByCategoryUseCase,
                productSelectionTracker = productSelectionTracker,
                productSelectionStore = productSelectionStore,
                searchQueryProvider = searchQueryProvider
            )
        }
    }
    /**
     * Builds ProductListViewModel from the banner repository, the bundle and product filter use
     * cases, product actions and the product update listener.
     */
    class SessionFactory : Function2<DependencyScope, DefinitionParameters, Any> {
        override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
            val bannerRepository = scope.get<BannerRepository>()
            val bundleFilterUseCase = scope.get<BundleFilterUseCase>()
            val productFilterUseCase = scope.get<ProductFilterUseCase>()
            val productActions = scope.get<ProductActions>()
            val productUpdateListener = scope.get<ProductUpdateListener>()
            return ProductListViewModel(
                bannerRepository = bannerRepository,
                bundleFilterUseCase = bundleFilterUseCase,
                productFilterUseCase = productFilterUseCase,
                productActions = productActions,
                productUpdateListener = productUpdateListener
            )
        }
    }
    /**
     * Builds ProductDetailsViewModel from remote config, analytics, basket and product
     * collaborators.
     */
    class ProcessorFactory : Function2<DependencyScope, DefinitionParameters, Any> {
        override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
            val remoteConfig = scope.get<RemoteConfig>()
            val productAnalyticsListener = scope.get<ProductAnalyticsListener>()
            val addOrUpdateBasketItemUseCase = scope.get<AddOrUpdateBasketItemUseCase>()
            val productStore = scope.get<ProductStore>()
            val basketRepository = scope.get<BasketRepository>()
            val bundleLookupSource = scope.get<BundleLookupSource>()
            val productDetailsMapper = scope.get<ProductDetailsMapper>()
            // The names differ from the types here. productAnalyticsListener fills
            // analyticsListener, addOrUpdateBasketItemUseCase fills addBasketItemUseCase, and the
            // BundleLookupSource instance fills productLookupSource.
            return ProductDetailsViewModel(
                remoteConfig = remoteConfig,
                analyticsListener = productAnalyticsListener,
                addBasketItemUseCase = addOrUpdateBasketItemUseCase,
                productStore = productStore,
                basketRepository = basketRepository,
                productLookupSource = bundleLookupSource,
                productDetailsMapper = productDetailsMapper
            )
        }
    }
    /**
     * Builds CategoryNavigationViewModel from the categories use case and the same selection
     * tracker and store types that RouteResolverFactory requests.
     */
    class ListenerFactory : Function2<DependencyScope, DefinitionParameters, Any> {
        override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
            val getCategoriesUseCase = scope.get<GetCategoriesUseCase>()
            val productSelectionTracker = scope.get<ProductSelectionTracker>()
            val productSelectionStore = scope.get<ProductSelectionStore>()
            return CategoryNavigationViewModel(
                getCategoriesUseCase = getCategoriesUseCase,
                productSelectionTracker = productSelectionTracker,
                productSelectionStore = productSelectionStore
            )
        }
    }
    /**
     * Builds BundleDetailsViewModel from seven collaborators, including remote config, stock and
     * product lookup, bundle adding, the basket repository and bundle analytics.
     */
    class ScheduleFactory : Function2<DependencyScope, DefinitionParameters, Any> {
        override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
            val remoteConfig = scope.get<RemoteConfig>()
            val productStockSource = scope.get<ProductStockSource>()
            val productFinder = scope.get<ProductFinder>()
            val addBasketBundleUseCase = scope.get<AddBasketBundleUseCase>()
            val productLookupSource = scope.get<ProductLookupSource>()
            val basketRepository = scope.get<BasketRepository>()
            val bundleAnalyticsListener = scope.get<BundleAnalyticsListener>()
            // bundleAnalyticsListener is passed as the view model's analyticsListener argument.
            return BundleDetailsViewModel(
                remoteConfig = remoteConfig,
                productStockSource = productStockSource,
                productFinder = productFinder,
                addBasketBundleUseCase = addBasketBundleUseCase,
                productLookupSource = productLookupSource,
                basketRepository = basketRepository,
                analyticsListener = bundleAnalyticsListener
            )
        }
    }
    /**
     * Requests the same two types as ConnectionBinder, but builds the app.product2
     * ProductRepository rather than a use case.
     */
    class ProviderSingle : Function2<DependencyScope, DefinitionParameters, Any> {
        override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
            val bundleRepository = scope.get<BundleRepository>()
            val bundle2Repository = scope.get<ProductRepository>()
            // The name is fully qualified because the simple name ProductRepository is already
            // imported from basket.usecase and resolves to that type in this file. Dropping the
            // prefix would build the wrong class, or fail to compile.
            return app.product2.ProductRepository(
                bundleRepository = bundleRepository,
                bundle2Repository = bundle2Repository
            )
        }
    }
    /**
     * Builds DefaultProductRepository from the API service, session store, address repository,
     * bundle data source and product listener.
     */
    class DispatcherFactory : Function2<DependencyScope, DefinitionParameters, Any> {
        override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
            val apiService = scope.get<ApiService>()
            val sessionStore = scope.get<SessionStore>()
            val addressRepository = scope.get<AddressRepository>()
            val bundleDataSource = scope.get<BundleDataSource>()
            val productListener = scope.get<ProductListener>()
            return DefaultProductRepository(
                apiService = apiService,
                sessionStore = sessionStore,
                addressRepository = addressRepository,
                bundleDataSource = bundleDataSource,
                productListener = productListener
            )
        }
    }
    /**
     * Builds BundleModelProvider from the basket repository alone.
     */
    class ClockSingle : Function2<DependencyScope, DefinitionParameters, Any> {
        override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
            val basketRepository = scope.get<BasketRepository>()
            return BundleModelProvider(basketRepository = basketRepository)
        }
    }
    /**
     * Builds BasketItemWriter. The BundleRepository it resolves is passed under the argument name
     * bundle2Repository.
     */
    class ResolverSingle : Function2<DependencyScope, DefinitionParameters, Any> {
        override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
            val bundle2Repository = scope.get<BundleRepository>()
            return BasketItemWriter(bundle2Repository = bundle2Repository)
        }
    }
    /**
     * Builds DailyAvailedBundlesRepository from six collaborators. These are the local basket data
     * source, the bundle DAO, session and address state, the API service and the bundle mapper
     * factory.
     */
    class ChannelFactory : Function2<DependencyScope, DefinitionParameters, Any> {
        override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
            val basketSource = scope.get<BasketDataSource>()
            val bundleDao = scope.get<BundleDao>()
            val sessionStore = scope.get<SessionStore>()
            val addressRepository = scope.get<AddressRepository>()
            val apiService = scope.get<ApiService>()
            val bundleMapperFactory = scope.get<BundleMapperFactory>()
            // The BasketDataSource instance goes into the basketSource argument. The rest are
            // passed under their own names.
            return DailyAvailedBundlesRepository(
                basketSource = basketSource,
                bundleDao = bundleDao,
                sessionStore = sessionStore,
                addressRepository = addressRepository,
                apiService = apiService,
                bundleMapperFactory = bundleMapperFactory
            )
        }
    }
    /**
     * Builds ProfileRepository from the API service, AppComponent, Clock and CacheDataStore.
     */
    class StoreFactory : Function2<DependencyScope, DefinitionParameters, Any> {
        override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
            // The scope resolves all four collaborators before ProfileRepository is constructed,
            // so the constructor receives only ready instances.
            val service = scope.get<ApiService>()
            val appComponent = scope.get<AppComponent>()
            val clock2 = scope.get<Clock>()
            val cacheDataStore = scope.get<CacheDataStore>()
            return ProfileRepository(
                service = service,
                appComponent = appComponent,
                clock2 = clock2,
                cacheDataStore = cacheDataStore
            )
        }
    }
    /**
     * Builds BundleAnalyticsTracker by wrapping the shared AnalyticsTracker from the scope.
     */
    class CodecSingle : Function2<DependencyScope, DefinitionParameters, Any> {
        override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
            val analyticsTracker = scope.get<AnalyticsTracker>()
            return BundleAnalyticsTracker(analyticsTracker = analyticsTracker)
        }
    }
    /**
     * Builds ProductViewTracker on the same AnalyticsTracker type.
     */
    class DecoderSingle : Function2<DependencyScope, DefinitionParameters, Any> {
        override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
            val analyticsTracker = scope.get<AnalyticsTracker>()
            return ProductViewTracker(analyticsTracker = analyticsTracker)
        }
    }
    /**
     * Builds SearchTrackerImpl on the same AnalyticsTracker type.
     */
    class EncoderSingle : Function2<DependencyScope, DefinitionParameters, Any> {
        override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
            val analyticsTracker = scope.get<AnalyticsTracker>()
            return SearchTrackerImpl(analyticsTracker = analyticsTracker)
        }
    }
    /**
     * Builds ProductSourceTracker on the same AnalyticsTracker type.
     */
    class ReaderSingle : Function2<DependencyScope, DefinitionParameters, Any> {
        override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
            val analyticsTracker = scope.get<AnalyticsTracker>()
            return ProductSourceTracker(analyticsTracker = analyticsTracker)
        }
    }
    /**
     * Builds ProductDataSourceAdapter around the CatalogRepository, passed under the argument name
     * bundle2Repository.
     */
    class AdapterSingle : Function2<DependencyScope, DefinitionParameters, Any> {
        override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
            val bundle2Repository = scope.get<CatalogRepository>()
            return ProductDataSourceAdapter(bundle2Repository = bundle2Repository)
        }
    }
    /**
     * Builds ProductAnalyticsTracker on the same AnalyticsTracker type as the other tracker
     * factories above.
     */
    class WriterSingle : Function2<DependencyScope, DefinitionParameters, Any> {
        override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
            val analyticsTracker = scope.get<AnalyticsTracker>()
            return ProductAnalyticsTracker(analyticsTracker = analyticsTracker)
        }
    }
    /**
     * Builds GetBundlesByCoreCategoryIdUseCaseImpl from the CatalogRepository, which is the same
     * source the adapter factory above uses.
     */
    class WrapperSingle : Function2<DependencyScope, DefinitionParameters, Any> {
        override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
            val bundle2Repository = scope.get<CatalogRepository>()
            return GetBundlesByCoreCategoryIdUseCaseImpl(
                bundle2Repository = bundle2Repository
            )
        }
    }
    /**
     * Builds ProductBasketSyncMapper from the bundle repository and the basket repository.
     */
    class HandlerSingle : Function2<DependencyScope, DefinitionParameters, Any> {
        override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
            val bundle2Repository = scope.get<BundleRepository>()
            val basketRepository = scope.get<BasketRepository>()
            return ProductBasketSyncMapper(
                bundle2Repository = bundle2Repository,
                basketRepository = basketRepository
            )
        }
    }
    /**
     * Takes the same two collaborators as the factories directly above and below, and builds
     * BasketSynchronizationUseCase.
     */
    class MapperSingle : Function2<DependencyScope, DefinitionParameters, Any> {
        override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
            val bundle2Repository = scope.get<BundleRepository>()
            val basketRepository = scope.get<BasketRepository>()
            return BasketSynchronizationUseCase(
                bundle2Repository = bundle2Repository,
                basketRepository = basketRepository
            )
        }
    }
    /**
     * Builds BasketSyncUseCase from the bundle repository and the basket repository.
     */
    class FilterSingle : Function2<DependencyScope, DefinitionParameters, Any> {
        override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
            val bundle2Repository = scope.get<BundleRepository>()
            val basketRepository = scope.get<BasketRepository>()
            return BasketSyncUseCase(
                bundle2Repository = bundle2Repository,
                basketRepository = basketRepository
            )
        }
    }
    /**
     * Builds BasketProductsUseCase from two repositories of different types: BundleRepository and
     * the basket.usecase ProductRepository.
     */
    class ValidatorSingle : Function2<DependencyScope, DefinitionParameters, Any> {
        override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
            val bundle2Repository = scope.get<BundleRepository>()
            // bundle2Repository1 holds the basket.usecase ProductRepository and fills the
            // constructor argument of the same name. Swapping it with bundle2Repository would only
            // compile if the parameter types allowed it.
            val bundle2Repository1 = scope.get<ProductRepository>()
            return BasketProductsUseCase(
                bundle2Repository = bundle2Repository,
                bundle2Repository1 = bundle2Repository1
            )
        }
    }
    /**
     * Builds ProductIdsUseCase from the variant products fetcher, its only collaborator.
     */
    class BuilderSingle : Function2<DependencyScope, DefinitionParameters, Any> {
        override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
            val variantProductsFetcher = scope.get<VariantProductsFetcher>()
            return ProductIdsUseCase(variantProductsFetcher = variantProductsFetcher)
        }
    }
}
