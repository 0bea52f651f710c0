/*
 * Runs one of three behaviours in a single Function1, chosen by caseId. Case 0 passes the string
 * "User" to the emit callback it receives. Case 1 registers one Singleton definition for
 * ProductActionsForwarder on the module it receives. Any other id checks that its argument is
 * non-null and returns true. In case 1, createSingle builds the instance. The instance goes into
 * the module's collection c only when the module's flag a is set. It is then bound a second time
 * under ProductActions: its type list f grows, and a second string key pointing to the same
 * instance goes into the module's map d.
 */
package app.bundle2;

import kotlin.Unit;
import app.injection.PromoDefinition;
import app.koin.SingleDefinitions;
import product.ProductActions;
import product.ProductActionsForwarder;
import app.reflect.ClassNames;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * The parts of ServiceModuleLambda that the app's build does not hold yet: caseId 0, the default
 * case, and the definitions of caseId 1 whose classes or lambdas are out of the build or in no
 * file (the CategoriesRepository, GetCategoriesUseCase, CategoriesViewModel and banner definitions
 * stay in ServiceModuleLambda). Kept out of the build.
 *
 * caseId 1 builds the Koin module for categories and banners, caseId 0 emits "User", and every
 * other id returns true.
 */
public final class ServiceModuleLambdaUnused implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch in invoke; the field is final, so one instance always runs the same case.
     */
    public final int caseId;

    public /* synthetic */ ServiceModuleLambdaUnused(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case casts obj unchecked to the type its branch needs, so an argument of the wrong
        // kind for the caseId throws ClassCastException before any work, and null is then rejected
        // by the parameter check.
        switch (this.caseId) {
            case 0:
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "emit");
                function1.invoke("User");
                return Unit.INSTANCE;
            case 1:
                Ur.a_2 koinModule = (Ur.a_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinModule, "$this$module");
                Rr.b_2 singleton = Rr.b_2.Singleton;
                qp.G_2 typeRegistry = qp.F_2.a;
                Wr.a_2 rootScope = Xr.b_2.c;
                boolean createdAtStart = koinModule.a;
                // The repositories and view models registered as Factory produce a new instance on
                // every lookup, so they are never added to the eager set.
                Rr.b_2 factory = Rr.b_2.Factory;
                PromoDefinition promoDefinition = new PromoDefinition();
                xp.d_2 forwarderClass = typeRegistry.b(ProductActionsForwarder.class);
                // createSingle receives a definition built from the root scope, the forwarder's
                // class, null, the PromoDefinition and the Singleton kind, and the instance it
                // returns is the value both map keys end up pointing to.
                Sr.b_2 forwarderInstance = SingleDefinitions.createSingle(new Rr.a_2<>(rootScope, forwarderClass, null, promoDefinition, singleton), koinModule);
                if (createdAtStart) {
                    ((AbstractCollection) koinModule.c).add(forwarderInstance);
                }
                // Bind the forwarder under its secondary type as well
                xp.d_2 actionsClass = typeRegistry.b(ProductActions.class);
                Rr.a_2 forwarderDefinition = forwarderInstance.a;
                // Adds ProductActions to the forwarder's secondary types so the same singleton
                // answers for both types.
                forwarderDefinition.f = bp.v_2.m0((Collection) forwarderDefinition.f, actionsClass);
                Wr.a_2 qualifier = forwarderDefinition.c;
                StringBuilder builder = new StringBuilder();
                // For example, when forwarderDefinition.c is null, the finished key is the
                // ProductActions name part, then an empty qualifier slot, then ':' and
                // forwarderDefinition.a.
                ClassNames.appendFullName(actionsClass, builder, ':');
                // The key is built as "full class name:qualifier:scope qualifier", with an empty
                // qualifier when there is none. It must match how lookups build keys.
                String key = builder.append(qualifier != null ? qualifier.a : "").append(':').append(forwarderDefinition.a).toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "toString(...)");
                // Maps the secondary-type key to the same instance. This overwrites any earlier
                // mapping for that key.
                koinModule.d.put(key, forwarderInstance);
                // Case 1 returns Unit once both the collection step and the second key are done;
                // the caller gets no result about the registration.
                return Unit.INSTANCE;
            default:
                // Every id other than 0 and 1, negative ones included, lands here: the argument
                // must be a non-null uo.c_2, and the result is always Boolean.TRUE.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((uo.c_2) obj, "it");
                return Boolean.TRUE;
        }
    }
}
