/*
 * Acts as one of two callbacks, picked by caseId. Case 0 passes the tag "DailyAvailedProduct" once
 * to an emit function, and any other value registers three definitions on the Ur.a_2 it receives.
 * Registration runs in a fixed order: a UseCase singleton also bound to ProductRemoteSource, then
 * a ProductActionsImpl singleton also bound to ProductActionsDelegate, then an OrderService
 * factory bound again to OrderService. Each binding builds a string key and puts the instance into
 * the map held in koinModule.d. Depending on koinModule.a, the two singletons are also added to
 * koinModule.c. The object keeps nothing besides caseId.
 */
package app.bundle2;

import kotlin.Unit;
import basket.usecase.ProductRemoteSource;
import app.daily.UseCase;
import app.injection.InvoiceDefinition;
import app.injection.NotificationDefinition;
import app.injection.OrderServiceDefinition;
import app.koin.SingleDefinitions;
import product.ProductActionsDelegate;
import product.ProductActionsImpl;
import app.products.OrderService;
import app.reflect.ClassNames;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Map;

/**
 * caseId 0 emits the "DailyAvailedProduct" tag; any other id builds this module's Koin
 * definitions.
 *
 * DailyProductModuleLambda as decompiled, verbatim, kept out of the build: the app's kind (its use-case
 * definition, whose factory is in the tree) is in DailyProductModuleLambda; NotificationDefinition,
 * OrderServiceDefinition and their classes are out of the build, app.daily.UseCase and OrderService in no file.
 */
public final class DailyProductModuleLambdaUnused implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction. Only 0 selects the emit branch; every other value, negative ones
     * included, selects the registration branch.
     */
    public final int caseId;

    public /* synthetic */ DailyProductModuleLambdaUnused(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // The cast runs before the null check. A wrong type fails with ClassCastException,
                // while null passes the cast and is rejected by checkNotNullParameter.
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "emit");
                // The emit function is called exactly once per invoke, always with the same
                // string, and its return value is discarded.
                function1.invoke("DailyAvailedProduct");
                return Unit.INSTANCE;
            default:
                // Every call with a non-zero caseId registers the whole set again on the module it
                // is given.
                Ur.a_2 koinModule = (Ur.a_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinModule, "$this$module");
                // A new InvoiceDefinition is made on each call and becomes the body of the UseCase
                // entry built below.
                InvoiceDefinition invoiceDefinition = new InvoiceDefinition();
                Rr.b_2 singleton = Rr.b_2.Singleton;
                qp.G_2 typeRegistry = qp.F_2.a;
                xp.d_2 useCaseClass = typeRegistry.b(UseCase.class);
                Wr.a_2 rootScope = Xr.b_2.c;
                Sr.b_2 useCaseInstance = SingleDefinitions.createSingle(new Rr.a_2<>(rootScope, useCaseClass, null, invoiceDefinition, singleton), koinModule);
                // The eager flag is read once and applied to both singletons registered below.
                boolean createdAtStart = koinModule.a;
                if (createdAtStart) {
                    ((AbstractCollection) koinModule.c).add(useCaseInstance);
                }
                xp.d_2 remoteSourceClass = typeRegistry.b(ProductRemoteSource.class);
                Rr.a_2 useCaseDefinition = useCaseInstance.a;
                // The use case singleton is also exposed as ProductRemoteSource, so both types
                // resolve to one instance.
                useCaseDefinition.f = bp.v_2.m0((Collection) useCaseDefinition.f, remoteSourceClass);
                Wr.a_2 useCaseQualifier = useCaseDefinition.c;
                StringBuilder builder = new StringBuilder();
                ClassNames.appendFullName(remoteSourceClass, builder, ':');
                // empty is used only in the OrderService key. The first two keys write the literal
                // instead.
                String empty = "";
                // The secondary key format is the type name, then ':', then the qualifier or an
                // empty string, then ':', then the scope qualifier. Lookups depend on this format.
                String useCaseKey = builder.append(useCaseQualifier != null ? useCaseQualifier.a : "").append(':').append(useCaseDefinition.a).toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(useCaseKey, "toString(...)");
                // All three keys go into this one map. Map.put replaces an existing value, so if a
                // key is already present, the binding put last wins.
                Map mappings = koinModule.d;
                mappings.put(useCaseKey, useCaseInstance);
                // The second singleton repeats the UseCase steps with ProductActionsImpl as the
                // concrete class and NotificationDefinition as its body.
                NotificationDefinition notificationDefinition = new NotificationDefinition();
                xp.d_2 actionsImplClass = typeRegistry.b(ProductActionsImpl.class);
                Sr.b_2 actionsInstance = SingleDefinitions.createSingle(new Rr.a_2<>(rootScope, actionsImplClass, null, notificationDefinition, singleton), koinModule);
                if (createdAtStart) {
                    ((AbstractCollection) koinModule.c).add(actionsInstance);
                }
                xp.d_2 delegateClass = typeRegistry.b(ProductActionsDelegate.class);
                Rr.a_2 actionsDefinition = actionsInstance.a;
                // ProductActionsImpl is also bound as ProductActionsDelegate, so both types share
                // one singleton.
                actionsDefinition.f = bp.v_2.m0((Collection) actionsDefinition.f, delegateClass);
                Wr.a_2 actionsQualifier = actionsDefinition.c;
                StringBuilder builder1 = new StringBuilder();
                ClassNames.appendFullName(delegateClass, builder1, ':');
                String actionsKey = builder1.append(actionsQualifier != null ? actionsQualifier.a : "").append(':').append(actionsDefinition.a).toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actionsKey, "toString(...)");
                mappings.put(actionsKey, actionsInstance);
                OrderServiceDefinition orderServiceDefinition = new OrderServiceDefinition();
                // OrderService uses the Factory kind. Its entry is wrapped in Sr.a_2 directly
                // instead of being passed to SingleDefinitions.createSingle.
                Rr.b_2 factory = Rr.b_2.Factory;
                xp.d_2 orderServiceClass = typeRegistry.b(OrderService.class);
                Rr.a_2 orderServiceEntry = new Rr.a_2<>(rootScope, orderServiceClass, null, orderServiceDefinition, factory);
                // OrderService is a factory, so it is added through koinModule.a and never to the
                // eager set.
                Sr.b_2 orderServiceInstance = new Sr.a_2<>(orderServiceEntry);
                koinModule.a(orderServiceInstance);
                // typeRegistry.b is called a second time with OrderService.class, so the primary
                // and secondary classes here come from the same class.
                xp.d_2 orderServiceSecondaryClass = typeRegistry.b(OrderService.class);
                Rr.a_2 orderDefinition = orderServiceInstance.a;
                // The secondary type here is OrderService itself, so its key duplicates the
                // primary binding and points at the same factory.
                orderDefinition.f = bp.v_2.m0((Collection) orderDefinition.f, orderServiceSecondaryClass);
                Wr.a_2 orderQualifier = orderDefinition.c;
                StringBuilder builder2 = new StringBuilder();
                ClassNames.appendFullName(orderServiceSecondaryClass, builder2, ':');
                String orderKey = builder2.append(orderQualifier != null ? orderQualifier.a : empty).append(':').append(orderDefinition.a).toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(orderKey, "toString(...)");
                mappings.put(orderKey, orderServiceInstance);
                return Unit.INSTANCE;
        }
    }
}
