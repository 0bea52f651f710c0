/*
 * Multi-purpose callback whose behaviour is fixed by the kind passed at construction. It can add
 * placeholder cells to a grid, register dependency definitions in a Koin module, or accept a list
 * and do nothing with it. The module branch builds five factory definitions, each pairing a
 * resolved class handle with a factory object under the root scope qualifier. Each branch casts
 * the argument directly, so callers must pass an object whose type matches the kind.
 */
package app.product.composables;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import support.ReflectionAccess;
import support.ClassResolver;

import reflection.ClassHandle;

import grid.GridScope;
import grid.NullContentType;

import lambdas.ComposableContent;

import module.KoinModule;

import definition.Definition;

import definition.DefinitionKind;

import instance.FactoryProvider;

import qualifier.ScopeQualifier;

import scope.ScopeRoots;

import dsl.ModuleDsl;

import repositories.CatalogRepositoryFactory;

import repositories.BundleRepositoryFactory;

import app.injection.FeatureServiceFactory;

import app.injection.ClientServiceFactory;

import app.injection.LoaderServiceFactory;

import catalog.CatalogRepository;

import bundles.BundleRepository;

import services.FeatureService;
import services.ClientService;
import services.LoaderService;

public final class GridInitializer implements Function1 {
    // 0: placeholder grid items, 1: module definitions, else: list callback without effect
    public final int kind;

    public GridInitializer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                GridScope gridScope = (GridScope) obj;
                // A null receiver throws NullPointerException before anything is added to the
                // grid.
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                ComposableContent placeholderItem = GridPlaceholders.placeholderItem;
                // Adds exactly ten cells with no keys. They all share one precomputed
                // ComposableContent and a null content type, so every placeholder renders the
                // same.
                gridScope.items(10, null, null, NullContentType.INSTANCE, placeholderItem);
                return Unit.INSTANCE;
            }
            case 1: {
                KoinModule koinModule = (KoinModule) obj;
                Intrinsics.checkNotNullParameter(koinModule, "$this$module");
                CatalogRepositoryFactory catalogFactory = new CatalogRepositoryFactory(3);
                DefinitionKind factoryKind = DefinitionKind.Factory;
                ClassResolver resolver = ReflectionAccess.resolver;
                ClassHandle catalogClass = resolver.resolve(CatalogRepository.class);
                ScopeQualifier rootQualifier = ScopeRoots.rootQualifier;
                // Each definition binds the resolved class to its factory under the root
                // qualifier, with a null third argument and the Factory kind. The same resolver
                // and qualifier are reused for all five definitions.
                Definition catalogDefinition = new Definition<>(rootQualifier, catalogClass, null, catalogFactory, factoryKind);
                // Catalog, bundle, feature and client definitions are each wrapped in a
                // FactoryProvider and registered in source order.
                koinModule.register(new FactoryProvider<>(catalogDefinition));
                BundleRepositoryFactory bundleFactory = new BundleRepositoryFactory(2);
                ClassHandle bundleClass = resolver.resolve(BundleRepository.class);
                Definition bundleDefinition = new Definition<>(rootQualifier, bundleClass, null, bundleFactory, factoryKind);
                koinModule.register(new FactoryProvider<>(bundleDefinition));
                FeatureServiceFactory featureFactory = new FeatureServiceFactory(1);
                ClassHandle featureClass = resolver.resolve(FeatureService.class);
                Definition featureDefinition = new Definition<>(rootQualifier, featureClass, null, featureFactory, factoryKind);
                koinModule.register(new FactoryProvider<>(featureDefinition));
                ClientServiceFactory clientFactory = new ClientServiceFactory(1);
                ClassHandle clientClass = resolver.resolve(ClientService.class);
                Definition clientDefinition = new Definition<>(rootQualifier, clientClass, null, clientFactory, factoryKind);
                koinModule.register(new FactoryProvider<>(clientDefinition));
                LoaderServiceFactory loaderFactory = new LoaderServiceFactory(1);
                ClassHandle loaderClass = resolver.resolve(LoaderService.class);
                // The loader definition, the fifth and last, goes through ModuleDsl.addFactory
                // with the module instead of a direct register call.
                ModuleDsl.addFactory(new Definition<>(rootQualifier, loaderClass, null, loaderFactory, factoryKind), koinModule);
                return Unit.INSTANCE;
            }
            default:
                // The list is only checked for null. Nothing else is done with it and Unit is
                // returned.
                Intrinsics.checkNotNullParameter((List) obj, "it");
                return Unit.INSTANCE;
        }
    }
}
