/*
 * Captures the arguments of one ModifyAddressScreen call so that invoke can run the screen again
 * with a Composer. invoke needs its second argument to be a non-null Number but never uses its
 * value. The view model, store address, select and back callbacks and the flags all come from the
 * stored fields.
 */
package address.view;

import androidx.compose.runtime.Composer;

import com.tech.bazaar.shared.address.data.model.StoreAddressInfoDto;

import address2.ModifyAddressViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddressContent implements Function2 {
    public final ModifyAddressViewModel viewModel;
    public final StoreAddressInfoDto storeAddress;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final int changedFlags;

    public AddressContent(ModifyAddressViewModel viewModel, StoreAddressInfoDto storeAddress, Function1 onSelect, Function0 onBack, int changedFlags) {
        this.viewModel = viewModel;
        this.storeAddress = storeAddress;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).getClass();
        // Flags come from changedFlags with the lowest bit forced on, never from changedArg: a
        // stored 6 reaches B1.m_2.n as 7.
        int flags = B1.m_2.n(this.changedFlags | 1);
        Function1<? super String, Unit> selectCallback = this.onSelect;
        Function0<Unit> backCallback = this.onBack;
        ModifyAddressViewKt.ModifyAddressScreen(this.viewModel, this.storeAddress, selectCallback, backCallback, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
