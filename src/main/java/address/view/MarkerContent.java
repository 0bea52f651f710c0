/*
 * Captures the arguments of one MapView call and replays them on invoke. The modifier, camera
 * position, zoom, LocationSource mode and click callback all come from fields. The second argument
 * is only unboxed and its value is unused.
 */
package address.view;

import androidx.compose.runtime.Composer;

import address2.LocationSource;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarkerContent implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final LatLng position;
    public final float zoom;
    public final LocationSource mode;
    public final Function1 onClick;
    public final int changedFlags;

    public MarkerContent(androidx.compose.ui.e_2 modifier, LatLng position, float zoom, LocationSource mode, Function1 onClick, int changedFlags) {
        this.modifier = modifier;
        this.position = position;
        this.zoom = zoom;
        this.mode = mode;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // changedFlags | 1 keeps every stored bit and adds the lowest one, so a stored 4 reaches
        // B1.m_2.n as 5.
        int flags = B1.m_2.n(this.changedFlags | 1);
        ModifyAddressViewKt.MapView(this.modifier, this.position, this.zoom, this.mode, this.onClick, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
