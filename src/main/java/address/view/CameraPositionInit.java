/*
 * Builds a fixed camera for a map camera state: invoke casts its argument to Bd.a_2 and hands that
 * object's e method a CameraPosition made from the stored position and zoom.
 */
package address.view;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CameraPositionInit implements Function1 {
    public final LatLng position;
    public final float zoom;

    public CameraPositionInit(LatLng position, float zoom) {
        this.position = position;
        this.zoom = zoom;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Bd.a_2 cameraState = (Bd.a_2) obj;
        Intrinsics.g(cameraState, "$this$rememberCameraPositionState");
        // Tilt and bearing are both 0, so only the target and the zoom vary between instances.
        cameraState.e(new CameraPosition(this.position, this.zoom, 0.0f, 0.0f));
        return Unit.INSTANCE;
    }
}
