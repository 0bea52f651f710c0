/*
 * One Function2 class serves three composables, chosen by the mode fixed at construction: 0 draws
 * a banner pager, 1 draws order details, and any other value draws the delivery address. The model
 * and callback are stored untyped and cast in the matching branch, so whoever creates it must pair
 * each mode with the right model and callback types, or invoke throws ClassCastException.
 */
package app.banner.ui;

import address.view.AddressInfoViewKt;
import address2.AddressInfoState;
import androidx.compose.runtime.Composer;
import app.confirmation.view.ComposeListHelper;
import app.order.ui.DetailsUiState;
import banner.BannerUiModel;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSwitchAdapter implements Function2 {
    public final int mode;
    public final Object model;
    public final Function callback;
    public final int changed;

    /**
     * The parameter order differs from the field order: mode comes last here.
     */
    public ComposableSwitchAdapter(Object model, Function callback, int changed, int mode) {
        this.mode = mode;
        this.model = model;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = B1.m_2.n(this.changed | 1);
                Navigation.BannerPager((BannerUiModel) this.model, (Function1) this.callback, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags2 = B1.m_2.n(this.changed | 1);
                ComposeListHelper.OrderDetails((DetailsUiState.DefaultOrderDetailsUiState) this.model, (Function1) this.callback, composer2, flags2);
                return Unit.INSTANCE;
            // Every mode other than 0 and 1, negative ones included, lands here, e.g. mode 2 or 7
            // shows the address and treats the callback as a no-argument function.
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags3 = B1.m_2.n(this.changed | 1);
                AddressInfoViewKt.showDeliveryAddress((AddressInfoState.AddressInfo) this.model, (Function0) this.callback, composer3, flags3);
                return Unit.INSTANCE;
        }
    }
}
