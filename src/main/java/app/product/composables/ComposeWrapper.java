/*
 * Replays one of two screen composables chosen by kind. Each gets the captured callback, two
 * captured objects, the supplied Composer and the stored changed flags with the lowest bit set.
 * Kind 0 calls ProductsByCategoryScreen with a CategoryFilterViewModel and an
 * androidx.compose.ui.e_2 value. Any other kind calls LocationScreen.locationBody with a second
 * Function1 and a UserAddressesUiState.
 */
package app.product.composables;

import androidx.compose.runtime.Composer;

import app.products.presentation.CategoryFilterViewModel;
import address.view.LocationScreen;
import address2.UserAddressesUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
    // Chooses which of the merged lambda bodies runs.
    public final int kind;
    public final Function1 callback;
    /**
     * Typed by kind at call time: a CategoryFilterViewModel for kind 0 and a Function1 otherwise,
     * while second is the e_2 value or the UserAddressesUiState.
     */
    public final Object first;
    public final Object second;
    public final int changed;

    public ComposeWrapper(Function1 function1, Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.callback = function1;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                ProductsByCategoryScreenKt.ProductsByCategoryScreen(this.callback, (CategoryFilterViewModel) this.first, (androidx.compose.ui.e_2) this.second, composer, B1.m_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                LocationScreen.locationBody(this.callback, (Function1) this.first, (UserAddressesUiState) this.second, composer, B1.m_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
