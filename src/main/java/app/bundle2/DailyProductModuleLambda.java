/*
 * Fills a Koin module with one root-scope singleton of UpdateItemQuantityUseCase built by
 * InvoiceDefinition, also reachable as ProductRemoteSource. The primary type is indexed first;
 * then the secondary type is recorded on the definition and mapped under its own key to the same
 * instance factory.
 */
package app.bundle2;

import kotlin.Unit;
import basket.usecase.ProductRemoteSource;
import basket.usecase.UpdateItemQuantityUseCase;
import app.injection.InvoiceDefinition;

import java.util.Collection;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.ext.KClassExtKt;

/**
 * Builds this module's Koin definitions. Only the kind the app uses is here, with the definitions
 * whose factories are in the tree; the other kind and definitions are in
 * DailyProductModuleLambdaUnused.java, kept out of the build.
 */
public final class DailyProductModuleLambda implements kotlin.jvm.functions.Function1 {
    public final int caseId;

    public /* synthetic */ DailyProductModuleLambda(int caseId) {
        this.caseId = caseId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object moduleArg) {
        Module koinModule = (Module) moduleArg;
        Intrinsics.checkNotNullParameter(koinModule, "$this$module");
        InvoiceDefinition invoiceDefinition = new InvoiceDefinition();
        Kind singleton = Kind.Singleton;
        KClass useCaseClass = Reflection.getOrCreateKotlinClass(UpdateItemQuantityUseCase.class);
        Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
        // No qualifier and no secondary types at first; Singleton kind means one shared instance.
        SingleInstanceFactory useCaseInstance = new SingleInstanceFactory<>(new BeanDefinition<>(rootScope, useCaseClass, null, invoiceDefinition, singleton, CollectionsKt.emptyList()));
        koinModule.indexPrimaryType(useCaseInstance);
        // Eager creation is requested only when the whole module is createdAtStart; otherwise the
        // singleton is built on first lookup.
        if (koinModule.get_createdAtStart()) {
            koinModule.prepareForCreationAtStart(useCaseInstance);
        }
        KClass remoteSourceClass = Reflection.getOrCreateKotlinClass(ProductRemoteSource.class);
        BeanDefinition useCaseDefinition = useCaseInstance.getBeanDefinition();
        // ProductRemoteSource is appended to the existing secondary types, so the definition
        // advertises both classes.
        useCaseDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) useCaseDefinition.getSecondaryTypes(), remoteSourceClass));
        Qualifier useCaseQualifier = useCaseDefinition.getQualifier();
        StringBuilder builder = new StringBuilder();
        builder.append(KClassExtKt.getFullName(remoteSourceClass)).append(':');
        // The key joins the full class name, the qualifier value and the scope qualifier with
        // colons; a null qualifier leaves nothing between the first two colons.
        String useCaseKey = builder.append(useCaseQualifier != null ? useCaseQualifier.getValue() : "").append(':').append(useCaseDefinition.getScopeQualifier()).toString();
        Intrinsics.checkNotNullExpressionValue(useCaseKey, "toString(...)");
        Map mappings = koinModule.getMappings();
        // Mapping to the same SingleInstanceFactory makes a ProductRemoteSource lookup return the
        // use-case singleton; put replaces any earlier entry under this key.
        mappings.put(useCaseKey, useCaseInstance);
        return Unit.INSTANCE;
    }
}
