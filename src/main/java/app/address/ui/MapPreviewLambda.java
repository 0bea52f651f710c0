/*
 * Function over a Composer that draws LocationMarker for the captured context and LatLng. It
 * passes change flags derived from the stored changed value.
 */
package app.address.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function2;

public final class MapPreviewLambda implements Function2 {
    public final Context context;
    public final LatLng location;
    public final int changed;

    public MapPreviewLambda(Context context, LatLng location, int changed) {
        this.context = context;
        this.location = location;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // The caller's flags are discarded. The stored value with its lowest bit set, such as 2
        // becoming 3, goes through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AddressScreenKt.LocationMarker(this.context, this.location, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
