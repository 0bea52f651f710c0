/*
 * Wraps a captured androidx.navigation.e_2 as a no-argument function that calls its u() when kind
 * is 0 and its t() for any other kind, returning Unit either way.
 */
package app.product.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    // Chooses which of the merged lambda bodies runs.
    public final int kind;
    public final androidx.navigation.e_2 navController;

    public NavigationAction(androidx.navigation.e_2 navController, int i) {
        this.kind = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.navController.u();
                return Unit.INSTANCE;
            default:
                this.navController.t();
                return Unit.INSTANCE;
        }
    }
}
