package app.di5;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

import analytics5.AnalyticsProvider;
import app.basket.migration.BasketDbMigrationUseCase;
import app.basket.repository.BasketRepository;
import app.navigation2.GetFeatureFlagUseCase;
import device.status.NetworkConnectionUseCase;
import user.repository.FireBaseGet;
import repository.BuildInfoFactory;

import bazaar.tech.com.categories.viewmodel.HomeViewModel;
import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignHubViewModel;
import bazaar.tech.com.cms.viewmodel.CampaignViewModel;
import analytics.providers.AnalyticsEvents;
import bazaar.tech.com.navhost.viewmodel.HomeNavViewModel;
import bazaar.tech.com.permission.ui.PermissionViewModel;

import analytics.AnalyticsManager;
import analytics5.SuspendingAnalyticsEngine;

import app.campaign.detail.CampaignDetailScreenCountChecker;
import campaign.CampaignRepository;
import campaign.usecase.GetCampaignUpdatesUseCase;
import campaign.usecase.UpdateCurrentCampaignViewCount;
import hub.CrossProcessLock;
import campaign.remote.CampaignDataSource;
import campaign.hub.MilestoneProgressUpdaterImpl;
import milestone.MilestoneRepository;
import repository.ClockFactory;

import app.campaign.dao.CampaignSeenDao;

import order.config.DeliveryFeeCampaignProvider;

import app.campaign.ConfigUseCase;

public final class ViewModelFactory extends ViewModelSubcomponent {
    public final AppComponent component;
    public final SavedStateHandle savedStateHandle;

    /**
     * Each provider is looked up by the fully qualified class name string registered in a().
     * Renaming or moving a view model class means changing the matching key there as well.
     */
    public final IndexedProvider campaignHubViewModelProvider, campaignViewModelProvider, homeNavViewModelProvider, homeViewModelProvider;
    public final IndexedProvider permissionViewModelProvider;

    public ViewModelFactory(AppComponent component, RetainedComponent retainedComponent, SavedStateHandle savedStateHandle) {
        this.component = component;
        this.savedStateHandle = savedStateHandle;
        // Each index must match a case in IndexedProvider.get(). Any index without a case fails
        // there with an AssertionError only when get() is called, not here. The other indices stand
        // in ViewModelFactoryUnused.
        this.campaignHubViewModelProvider = new IndexedProvider<>(component, this, 5);
        this.campaignViewModelProvider = new IndexedProvider<>(component, this, 8);
        this.homeNavViewModelProvider = new IndexedProvider<>(component, this, 17);
        this.homeViewModelProvider = new IndexedProvider<>(component, this, 19);
        this.permissionViewModelProvider = new IndexedProvider<>(component, this, 32);
    }

    /**
     * Each call creates a new CampaignRepository over the DAO taken from the shared database
     * provider. Each index using it gets its own repository object.
     */
    public static CampaignRepository createCatalogRepository(ViewModelFactory factory) {
        AppComponent component = factory.component;
        CampaignDataSource campaignDataSource = (CampaignDataSource) KoinJavaComponent.get(CampaignDataSource.class);
        CampaignSeenDao campaignDao = component.bazaarDatabaseProvider.get().getSecondaryDao();
        Preconditions.checkNotNullFromProvides(campaignDao);
        return new CampaignRepository(campaignDataSource, campaignDao);
    }

    public static FireBaseGet fireBaseGet() {
        return new FireBaseGet();
    }

    // View model providers keyed by the view model's class name.
    public final ImmutableMap<String, Provider<ViewModel>> viewModelProviders() {
        // The map holds one entry per view model in the build (the others stand in
        // ViewModelFactoryUnused). Change this size and the entry list together whenever a view
        // model is added or removed.
        ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(5);
        // Keys are written-out class names, not Class references. A package move leaves the key
        // stale, and the lookup for that view model will no longer find it.
        builder.put("bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignHubViewModel", campaignHubViewModelProvider);
        builder.put("bazaar.tech.com.cms.viewmodel.CampaignViewModel", campaignViewModelProvider);
        builder.put("bazaar.tech.com.navhost.viewmodel.HomeNavViewModel", homeNavViewModelProvider);
        builder.put("bazaar.tech.com.categories.viewmodel.HomeViewModel", homeViewModelProvider);
        builder.put("bazaar.tech.com.permission.ui.PermissionViewModel", permissionViewModelProvider);
        return builder.buildOrThrow();
    }

    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        return LazyClassKeyMap.of(viewModelProviders());
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }

    /**
     * Index-dispatched provider. A single class covers every binding, and the int chosen in the
     * ViewModelFactory constructor decides what get() builds. The cast to T is unchecked, so a
     * field whose index points at the wrong case fails only where the result is used.
     */
    public static final class IndexedProvider<T> implements Provider<T> {
        public final AppComponent component;
        public final ViewModelFactory factory;
        public final int index;

        public IndexedProvider(AppComponent component, ViewModelFactory factory, int index) {
            this.component = component;
            this.factory = factory;
            this.index = index;
        }

        // Each index builds one view model or one scoped dependency.
        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            switch (index) {
                case 5:
                    // The hub's campaigns come through the repository over the campaign source and
                    // table (the first commit's CampaignUseCase is in no file).
                    return (T) new CampaignHubViewModel(new ConfigUseCase(createCatalogRepository(factory)),
                            (AnalyticsEvents) KoinJavaComponent.get(AnalyticsEvents.class));
                case 8:
                    return (T) new CampaignViewModel(createCatalogRepository(factory), component.userStateHolderProvider.get(),
                            BuildInfoFactory.provide(component.configModule));
                case 17: {
                    // Separate campaign repositories are built for this one view model:
                    // activeCampaigns, two inside bannerFlow, and viewCountUpdater. They share no
                    // in-memory state with each other.
                    ConfigUseCase activeCampaigns = new ConfigUseCase(new CampaignRepository(factory.component.boxStoreProvider.get()));
                    GetCampaignUpdatesUseCase bannerFlow = new GetCampaignUpdatesUseCase(factory.component.campaignRepository(),
                            new ConfigUseCase(new CampaignRepository(factory.component.boxStoreProvider.get())),
                            factory.component.appDispatcherProvider.get());
                    UpdateCurrentCampaignViewCount viewCountUpdater = new UpdateCurrentCampaignViewCount(factory.component.campaignRepository(),
                            ClockFactory.provide());
                    CampaignDetailScreenCountChecker countChecker = new CampaignDetailScreenCountChecker(
                            fireBaseGet(), factory.component.userPreferences());
                    // The delivery fee provider and the bindings below are Koin's, so the Koin
                    // application must be running when the home navigation view model is created.
                    Koin koinApplication = GlobalContext.INSTANCE.getOrNull();
                    if (koinApplication == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    Scope rootScope = koinApplication.getScopeRegistry().getRootScope();
                    BasketRepository basketRepository = (BasketRepository) rootScope.get(Reflection.getOrCreateKotlinClass(BasketRepository.class), null, null);
                    MilestoneProgressUpdaterImpl milestoneUpdater = new MilestoneProgressUpdaterImpl(
                            new CrossProcessLock(new CampaignRepository(factory.component.boxStoreProvider.get()),
                            factory.component.localStorage()),
                            new MilestoneRepository(factory.component.boxStoreProvider.get()),
                            basketRepository,
                            factory.component.certFlagProvider());
                    DeliveryFeeCampaignProvider deliveryFeeProvider = (DeliveryFeeCampaignProvider) rootScope.get(Reflection.getOrCreateKotlinClass(DeliveryFeeCampaignProvider.class), null, null);
                    return (T) new HomeNavViewModel(activeCampaigns, bannerFlow, viewCountUpdater, countChecker,
                            basketRepository,
                            milestoneUpdater,
                            (GetFeatureFlagUseCase) rootScope.get(Reflection.getOrCreateKotlinClass(GetFeatureFlagUseCase.class), null, null),
                            (AnalyticsProvider) rootScope.get(Reflection.getOrCreateKotlinClass(AnalyticsProvider.class), null, null),
                            BuildInfoFactory.provide(component.configModule),
                            (BasketDbMigrationUseCase) rootScope.get(Reflection.getOrCreateKotlinClass(BasketDbMigrationUseCase.class), null, null),
                            deliveryFeeProvider);
                }
                case 19:
                    return (T) new HomeViewModel(fireBaseGet(), component.userPreferences(),
                            factory.component.appEventLoggerProvider.get(),
                            (NetworkConnectionUseCase) KoinJavaComponent.get(NetworkConnectionUseCase.class));
                case 32:
                    // The view model's analytics is the app's engine (the first commit passed
                    // localStorage(), the user's data store, in this slot).
                    return (T) new PermissionViewModel(new AnalyticsManager((SuspendingAnalyticsEngine) KoinJavaComponent.get(SuspendingAnalyticsEngine.class)));
                default:
                    // Reached only for an index with no case. The shown constructor uses 5, 8, 17, 19
                    // and 32, so this means a provider was created with a number added elsewhere.
                    throw new AssertionError(index);
            }
        }
    }
}
