/*
 * Function over a Composer that calls MapSection with the captured camera controller and LatLng.
 * Unlike StoreMapLambda, it passes no store address and no callbacks.
 */
package app.address.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.lifecycle.CameraController;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function2;

public final class StoreMapPreviewLambda implements Function2 {
    public final CameraController cameraController;
    public final LatLng location;
    public final int changed;

    public StoreMapPreviewLambda(CameraController cameraController, LatLng location, int changed) {
        this.cameraController = cameraController;
        this.location = location;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // Change bits come only from the stored field, with the lowest bit forced on; for example,
        // 0 becomes 1. The flags argument is unused.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AddressScreenKt.MapSection(this.cameraController, this.location, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
