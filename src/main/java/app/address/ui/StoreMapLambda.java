/*
 * Function over a Composer that calls AddressMapCard with the captured camera controller, LatLng,
 * store address and two callbacks. All five are fixed at construction, so repeated invocations
 * pass the same values and only the Composer differs between calls.
 */
package app.address.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.lifecycle.CameraController;

import com.google.android.gms.maps.model.LatLng;

import com.tech.bazaar.shared.address.data.model.StoreAddressInfoDto;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class StoreMapLambda implements Function2 {
    public final CameraController cameraController;
    public final LatLng location;
    public final StoreAddressInfoDto storeAddress;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final int changed;

    public StoreMapLambda(CameraController cameraController, LatLng location, StoreAddressInfoDto storeAddress, Function1 firstCallback, Function1 secondCallback, int changed) {
        this.cameraController = cameraController;
        this.location = location;
        this.storeAddress = storeAddress;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // The caller's int flags are dropped. updateChangedFlags receives the stored changed value
        // with its lowest bit set, so a stored 4 is sent on as updateChangedFlags(5), and a stored
        // 5 stays 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AddressScreenKt.AddressMapCard(this.cameraController, this.location, this.storeAddress, this.firstCallback, this.secondCallback, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
