/*
 * Registers seven Koin definitions in the module it receives, all in the root scope with no
 * qualifier: CategoriesRepository, CategoriesViewModel and BannerViewModel as factories, and
 * GetCategoriesUseCase plus the three banner types as singletons. Definitions are indexed by
 * primary type in the order written, and each singleton is checked against the module's
 * createdAtStart flag right after it is indexed.
 */
package app.bundle2;

import kotlin.Unit;
import app.banner.analytics.BannerEventListener;
import app.banner.data.BannerRepository;
import app.banner.local.BannersLocalDataSource;
import app.category.presentation.CategoriesViewModel;
import app.dispatch.DataSourceFactory;
import app.injection.ClientServiceFactory;
import app.injection.FeatureServiceFactory;
import app.injection.BannerViewModelFactory;
import banner.BannerViewModel;
import app.dispatch.UseCaseFactory;
import app.dispatch.ViewModelFactory;
import category.CategoriesRepository;
import category.usecase.GetCategoriesUseCase;
import rating.defaults.MapperProvider;

import kotlin.collections.CollectionsKt;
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
 * Every caseId builds the Koin module for categories.
 *
 * Only the CategoriesRepository, GetCategoriesUseCase, CategoriesViewModel and banner definitions of
 * caseId 1 are here; the other definitions and cases are in ServiceModuleLambdaUnused.java, kept out of the build.
 */
public final class ServiceModuleLambda implements kotlin.jvm.functions.Function1 {
    public final int caseId;

    public /* synthetic */ ServiceModuleLambda(int caseId) {
        this.caseId = caseId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object moduleArg) {
        switch (this.caseId) {
            default:
                Module koinModule = (Module) moduleArg;
                Intrinsics.checkNotNullParameter(koinModule, "$this$module");
                // One root scope qualifier is read once and shared by all seven definitions.
                Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                MapperProvider repositoryFactory = new MapperProvider(1);
                // The repository registered as Factory produces a new instance on every lookup, so
                // it is never added to the eager set.
                Kind factory = Kind.Factory;
                // MapperProvider(1) is the factory function; the empty list means no secondary
                // types, so it resolves only as CategoriesRepository.
                BeanDefinition repositoryDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(CategoriesRepository.class), null, repositoryFactory, factory, CollectionsKt.emptyList());
                koinModule.indexPrimaryType(new FactoryInstanceFactory<>(repositoryDefinition));
                // UseCaseFactory(1) builds the use case; as a Singleton it is created once and
                // then reused.
                SingleInstanceFactory useCaseInstance = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(GetCategoriesUseCase.class), null, new UseCaseFactory(1), Kind.Singleton, CollectionsKt.emptyList()));
                koinModule.indexPrimaryType(useCaseInstance);
                if (koinModule.get_createdAtStart()) {
                    koinModule.prepareForCreationAtStart(useCaseInstance);
                }
                // The view model reuses the Factory kind chosen for the repository, so a fresh one
                // is made per lookup, and like it skips the eager check.
                koinModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(CategoriesViewModel.class), null, new ViewModelFactory(1), factory, CollectionsKt.emptyList())));
                // The banners: their local store, repository and analytics are singletons, the view
                // model a factory.
                Object[][] bannerSingles = {
                        {BannersLocalDataSource.class, new DataSourceFactory(1)},
                        {BannerRepository.class, new FeatureServiceFactory(0)},
                        {BannerEventListener.class, new ClientServiceFactory(0)},
                };
                // Each row pairs a class at index 0 with its factory at index 1; the factory is
                // cast to Function2, so a row holding anything else throws ClassCastException, and
                // rows register in listed order.
                for (Object[] single : bannerSingles) {
                    SingleInstanceFactory instance = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass((Class) single[0]), null, (kotlin.jvm.functions.Function2) single[1], Kind.Singleton, CollectionsKt.emptyList()));
                    koinModule.indexPrimaryType(instance);
                    // As with the use case, eager creation is queued only when the module itself
                    // is createdAtStart.
                    if (koinModule.get_createdAtStart()) {
                        koinModule.prepareForCreationAtStart(instance);
                    }
                }
                // BannerViewModelFactory(0) builds the banner view model, registered last as a
                // factory.
                koinModule.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(BannerViewModel.class), null, new BannerViewModelFactory(0), factory, CollectionsKt.emptyList())));
                return Unit.INSTANCE;
        }
    }
}
