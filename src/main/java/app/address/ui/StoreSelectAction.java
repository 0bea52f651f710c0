/*
 * No-argument action that reads the captured store address's id when run and hands it to the
 * onSelect callback, returning Unit.
 */
package app.address.ui;

import kotlin.Unit;

import com.tech.bazaar.shared.address.data.model.StoreAddressInfoDto;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class StoreSelectAction implements Function0 {
    public final Function1 onSelect;
    public final StoreAddressInfoDto storeAddress;

    public StoreSelectAction(Function1 onSelect, StoreAddressInfoDto storeAddress) {
        this.onSelect = onSelect;
        this.storeAddress = storeAddress;
    }

    @Override
    public final Object invoke() {
        // Read on each call, not at construction.
        String id = this.storeAddress.getId();
        this.onSelect.invoke(id);
        return Unit.INSTANCE;
    }
}
