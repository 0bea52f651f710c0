/*
 * A single Function1 whose behaviour depends on the kind fixed at construction. receiver and
 * argument0 are read as a different type per kind, so a caller must pair them to match. Kind 0
 * takes an Integer and forwards it with the stored list to the brand view model's analytics. Every
 * other kind takes a graph builder and adds two destinations in order, step 1 then step 2. Both
 * branches return Unit.
 */
package brand.presentation;

import kotlin.Unit;

import P2.w_2;

import account.screens.DeleteAccountStep1Content;
import account.screens.DeleteAccountStep2Content;

import bazaar.tech.com.accountSettings.ui.navigation.AccountDestination;

import java.util.ArrayList;

import qp.F_2;
import qp.G_2;

/**
 * The kind of NavigationLambda that the app does not use (the delete-account kind stays in
 * NavigationLambda). Kept out of the build.
 *
 * Kind 0 records impressions; any other kind registers the two delete-account screens on a graph
 * builder.
 */
public final class NavigationLambdaUnused implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch in invoke: 0 for the impression kind, any other value for the navigation
     * kind.
     */
    public final int kind;
    /**
     * A BrandViewModel for kind 0 and a navigation controller otherwise; a mismatched pairing
     * fails with ClassCastException in invoke.
     */
    public final Object receiver;
    /**
     * The impressions ArrayList for kind 0, and the Function0 handed to step 2 otherwise.
     */
    public final Object argument0;

    public NavigationLambdaUnused(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument0 = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.argument0;
        switch (i) {
            case 0: {
                // The cast and unboxing throw before any tracking: NullPointerException for null
                // and ClassCastException for a non-Integer.
                int intValue = (Integer) obj;
                ((BrandViewModel) this.receiver).analytics.trackBrandImpressions((ArrayList) obj2, intValue);
                return Unit.INSTANCE;
            }
            default: {
                // Both step contents are built with the same navController, so the two screens
                // navigate through one controller.
                w_2 navGraphBuilder = (w_2) obj;
                androidx.navigation.e_2 navController = (androidx.navigation.e_2) this.receiver;
                DeleteAccountStep1Content step1Content = new DeleteAccountStep1Content(navController);
                B0.a_2 composableLambdaImpl = new B0.a_2(true, 1177693, step1Content);
                androidx.navigation.r_2 navigatorProvider = navGraphBuilder.h;
                R2.e_2 navigator = (R2.e_2) navigatorProvider.b(androidx.navigation.r_2.a_2.a(R2.e_2.class));
                G_2 reflection = F_2.a;
                // Each destination is keyed by its route class and built with the navigator looked
                // up from the builder's provider.
                R2.f_2 step1Destination = new R2.f_2(navigator, reflection.b(AccountDestination.DeleteAccountStep1.class), composableLambdaImpl);
                // These optional fields are cleared before the destination is added.
                step1Destination.j = null;
                step1Destination.k = null;
                step1Destination.l = null;
                step1Destination.m = null;
                step1Destination.n = null;
                // Step 1 is added before step 2 is built, so the builder receives them in that
                // order.
                navGraphBuilder.d(step1Destination);
                // Only step 2 receives the extra callback from argument0.
                DeleteAccountStep2Content step2Content = new DeleteAccountStep2Content(navController, (kotlin.jvm.functions.Function0) obj2);
                B0.a_2 composableLambdaImpl2 = new B0.a_2(true, 866499142, step2Content);
                R2.e_2 navigator2 = (R2.e_2) navigatorProvider.b(androidx.navigation.r_2.a_2.a(R2.e_2.class));
                R2.f_2 step2Destination = new R2.f_2(navigator2, reflection.b(AccountDestination.DeleteAccountStep2.class), composableLambdaImpl2);
                step2Destination.j = null;
                step2Destination.k = null;
                step2Destination.l = null;
                step2Destination.m = null;
                step2Destination.n = null;
                navGraphBuilder.d(step2Destination);
                return Unit.INSTANCE;
            }
        }
    }
}
