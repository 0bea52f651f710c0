/*
 * Function over a Composer that calls ShowAddressToast with the captured StoreAddressState.
 */
package app.address.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import address2.StoreAddressState;

import kotlin.jvm.functions.Function2;

public final class StoreFooterLambda implements Function2 {
    /**
     * Passed to ShowAddressToast as is on every invocation.
     */
    public final StoreAddressState storeAddressState;
    public final int changed;

    public StoreFooterLambda(StoreAddressState storeAddressState, int changed) {
        this.storeAddressState = storeAddressState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // Flags passed by the caller are ignored. The stored changed value, with its lowest bit
        // set, is the only input to updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AddressScreenKt.ShowAddressToast(this.storeAddressState, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
