/*
 * Function over a Composer that calls AddressCard with the captured store address DTO and two
 * callbacks.
 */
package app.address.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import com.tech.bazaar.shared.address.data.model.StoreAddressInfoDto;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class StoreDetailLambda implements Function2 {
    public final StoreAddressInfoDto storeAddress;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final int changed;

    public StoreDetailLambda(StoreAddressInfoDto storeAddress, Function1 firstCallback, Function1 secondCallback, int changed) {
        this.storeAddress = storeAddress;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // Only the stored changed value feeds updateChangedFlags, after its lowest bit is forced
        // on, so a stored 8 becomes 9. The store address is passed exactly as captured, so a null
        // DTO reaches AddressCard unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AddressScreenKt.AddressCard(this.storeAddress, this.firstCallback, this.secondCallback, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
