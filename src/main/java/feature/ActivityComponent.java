/*
 * A per-activity dependency graph built on an AppComponent. The constructor sets up an analytics
 * initializer that is created lazily. inject fills HomeActivity's fields, and the other methods
 * give Hilt a fragment builder plus the view-model keys and builder. Values come from the
 * application component's providers, from objects created on each call, and from lookups in the
 * global Koin container. Koin therefore has to be started before inject runs or before the
 * initializer is first requested. A view model's component is built only after its saved-state
 * handle has been supplied.
 */
package feature;

import analytics.providers.AnalyticsInitializer;
import analytics5.AnalyticsProvider;
import analytics5.SuspendingAnalyticsEngine;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import app.database2.ClearDatabasesUseCase;
import app.di5.AppComponent;
import app.di5.FragmentInjector;
import app.di5.ViewModelFactory;
import app.onboarding.LendingInitialRepository;
import app.wallet3.WalletRepository;

import bazaar.tech.com.categories.view.activity.HomeActivity;

import com.google.common.collect.Maps;

import config.ConfigRepository;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponent;

import user.repository.FireBaseGet;

import home.coroutines.HomeActivityInjector;

import hub.CrossProcessLock;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import campaign.CampaignRepository;

import org.greenrobot.eventbus.EventBus;
import org.koin.java.KoinJavaComponent;

import session.usecase.ClearSession;

import user.UserRepository;

/**
 * The activity component (Hilt's ActivityComponent): injects HomeActivity, builds the fragment
 * component (FragmentInjector) and hands the Hilt view-model factory its keys and its
 * view-model component builder. The bindings the Koin modules own (wallet, session, analytics
 * engine) are read from Koin.
 */
public final class ActivityComponent implements dagger.hilt.android.components.ActivityComponent,
        HomeActivityInjector, DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Supplies the application-level providers, and is passed on to every fragment injector and
     * view-model factory this component creates.
     */
    public final AppComponent appComponent;
    public final Provider<AnalyticsInitializer> analyticsInitializerProvider;

    public ActivityComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // One initializer per activity, handed to the activity and to its fragments.
        dagger.internal.Provider<AnalyticsInitializer> analyticsInitializerFactory = () -> {
            // Arrays.asList returns a fixed-size list, so the initializer receives exactly these
            // four sinks in this order.
            List<AnalyticsProvider> sinks = Arrays.asList(appComponent.amplitudeAnalyticsProvider.get(),
                    appComponent.singularAnalyticsProvider.get(), appComponent.uxCamAnalyticsProvider.get(),
                    appComponent.analyticsRouterProvider.get());
            // The engine is looked up in Koin only when the lambda first runs, not when this
            // component is constructed.
            return new AnalyticsInitializer(EventBus.getDefault(),
                    (SuspendingAnalyticsEngine) KoinJavaComponent.get(SuspendingAnalyticsEngine.class), sinks);
        };
        // DoubleCheck runs the lambda once, on the first get(), even when calls are concurrent;
        // every later get() returns that same initializer.
        this.analyticsInitializerProvider = DoubleCheck.provider(analyticsInitializerFactory);
    }

    /**
     * Gives the application context, not the activity; checkNotNullFromProvides throws if the
     * module returns null.
     */
    public final Context context() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }

    /**
     * Each call builds a new lock and a new CampaignRepository over the box store; nothing here
     * caches either one.
     */
    public final CrossProcessLock createCrossProcessLock() {
        return new CrossProcessLock(new CampaignRepository(appComponent.boxStoreProvider.get()), appComponent.localStorage());
    }

    /**
     * The lending, database-clearing, config and user repositories and FireBaseGet are new objects
     * on each call; the wallet and clear session come from Koin.
     */
    @Override
    public final void inject(HomeActivity homeActivity) {
        homeActivity.bazaarUserRepository = appComponent.userStateHolderProvider.get();
        homeActivity.walletRepository = (WalletRepository) KoinJavaComponent.get(WalletRepository.class);
        homeActivity.lendingRepository = new LendingInitialRepository(appComponent.onboardingApiProvider.get());
        homeActivity.clearDatabasesUseCase = new ClearDatabasesUseCase(appComponent.bazaarDatabaseProvider.get());
        homeActivity.clearSession = (ClearSession) KoinJavaComponent.get(ClearSession.class);
        homeActivity.prefsHelper = appComponent.userPreferences();
        homeActivity.context = context();
        homeActivity.fireBaseGet = new FireBaseGet();
        homeActivity.analyticsInitializer = analyticsInitializerProvider.get();
        homeActivity.singularInitializer = appComponent.singularAnalyticsProvider.get();
        homeActivity.configRepository = new ConfigRepository();
        // Wraps the same user state holder provider that bazaarUserRepository received above.
        homeActivity.userRepository = new UserRepository(appComponent.userStateHolderProvider.get());
        homeActivity.bazaarGeneralDialogFactory = AppComponent.dialogFactory(appComponent);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Captured so the anonymous builder can pass this component to FragmentInjector.
        ActivityComponent activityComponent = this;
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment is only null-checked and never stored, so every fragment of this
                // activity gets an injector built from the same inputs.
                Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public FragmentInjector build() {
                // This component fills both the second and third arguments.
                return new FragmentInjector(appComponent, activityComponent, activityComponent);
            }
        };
    }

    // The same keys and builder for the factory of a navigation destination and for hiltViewModel() in Compose.
    @Override
    public final java.util.Map<Class<?>, Boolean> getViewModelKeys() {
        // Each call builds a throwaway factory with no saved state just to read its provider keys.
        // Every value becomes true, so {A: p1, B: p2} turns into {A: true, B: true}, keyed by
        // class through LazyClassKeyMap.
        return LazyClassKeyMap.of(Maps.transformValues(new ViewModelFactory(appComponent, null, null).viewModelProviders(), provider -> true));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder on each call, so one view model's saved-state handle is never reused for
        // another.
        return new ViewModelBuilder();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The keys say which view models the Hilt factory builds; every other one goes to the
        // activity's or fragment's own default factory.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelBuilder());
    }

    /**
     * Collects the saved-state handle of one view model, then builds its view-model component.
     */
    public final class ViewModelBuilder implements ViewModelComponentBuilder {
        /**
         * Stays null until savedStateHandle() is called; build() rejects the builder while it is
         * still null.
         */
        public SavedStateHandle savedStateHandle;

        @Override
        public final ViewModelBuilder savedStateHandle(SavedStateHandle handle) {
            // checkNotNull returns its argument, so a null handle throws here rather than at
            // build().
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public final ViewModelBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // The lifecycle is only null-checked and is not kept, so the factory built below never
            // receives it.
            Preconditions.checkNotNull(lifecycle);
            return this;
        }

        @Override
        public final ViewModelFactory build() {
            // Throws IllegalStateException if savedStateHandle() was never called.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            // Same constructor shape as in getViewModelKeys, but this one carries the collected
            // handle.
            return new ViewModelFactory(appComponent, null, savedStateHandle);
        }
    }
}
