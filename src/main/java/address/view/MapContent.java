/*
 * Captures the arguments of one AddressSearchScreen call. invoke takes a Composer and requires a
 * non-null Number as its second argument, though it ignores that value. It passes the stored
 * modifier, place-click callback, ModifyAddressUiModel, click callback and dismiss callback
 * through in that order.
 */
package address.view;

import androidx.compose.runtime.Composer;

import address2.ModifyAddressUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapContent implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final Function1 onPlaceClick;
    public final ModifyAddressUiModel result;
    public final Function1 onClick;
    public final Function1 onDismiss;
    public final int changedFlags;

    public MapContent(androidx.compose.ui.e_2 modifier, Function1 onPlaceClick, ModifyAddressUiModel result, Function1 onClick, Function1 onDismiss, int changedFlags) {
        this.modifier = modifier;
        this.onPlaceClick = onPlaceClick;
        this.result = result;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // As in the other captured screens, the flags are the stored changedFlags with bit 0 set,
        // so a stored 0 becomes 1.
        int flags = B1.m_2.n(this.changedFlags | 1);
        ModifyAddressViewKt.AddressSearchScreen(this.modifier, this.onPlaceClick, this.result, this.onClick, this.onDismiss, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
