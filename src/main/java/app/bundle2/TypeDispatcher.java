package app.bundle2;

import app.factories.CoordinatorFactory;
import app.factories.RepositoryFactory;

import app.recommendation.DefaultRecommendationRepository;
import app.recommendation.RecommendationRepository;

import java.util.Collection;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.ext.KClassExtKt;

import recommendation2.BaseRecommendationViewModel;

/**
 * Behaviour depends on kind: 0 emits "Item", 1 fills a module with definitions, and any other
 * value converts a Firestore value to a timestamp.
 *
 * Only kind 1 is here, with the recommendation repository and view model definitions; the other
 * kinds and definitions are in TypeDispatcherUnused.java, kept out of the build.
 */
public final class TypeDispatcher implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public TypeDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            default:
                {
                    Module module = (Module) value;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    RepositoryFactory repositoryFactory = new RepositoryFactory();
                    Kind singleton = Kind.Singleton;
                    Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    // The repository is registered with the Singleton kind; the use case, order
                    // repository and view model use the Factory kind.
                    SingleInstanceFactory repositoryBean = new SingleInstanceFactory<>(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(DefaultRecommendationRepository.class), null, repositoryFactory, singleton, CollectionsKt.emptyList()));
                    module.indexPrimaryType(repositoryBean);
                    // The bean is added to the eager set only when the module is created at start.
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(repositoryBean);
                    }
                    // Also bind the repository under its interface type
                    KClass repositoryInterface = Reflection.getOrCreateKotlinClass(RecommendationRepository.class);
                    BeanDefinition repositoryDefinition = repositoryBean.getBeanDefinition();
                    repositoryDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) repositoryDefinition.getSecondaryTypes(), repositoryInterface));
                    Qualifier repositoryQualifier = repositoryDefinition.getQualifier();
                    String repositoryKey = new StringBuilder().append(KClassExtKt.getFullName(repositoryInterface)).append(':').append(repositoryQualifier != null ? repositoryQualifier.getValue() : "").append(':').append(repositoryDefinition.getScopeQualifier()).toString();
                    Intrinsics.checkNotNullExpressionValue(repositoryKey, "toString(...)");
                    Map mappings = module.getMappings();
                    // put replaces any bean already stored under the same key.
                    mappings.put(repositoryKey, repositoryBean);
                    Kind factory = Kind.Factory;
                    CoordinatorFactory viewModelFactory = new CoordinatorFactory();
                    module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(BaseRecommendationViewModel.class), null, viewModelFactory, factory, CollectionsKt.emptyList())));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
