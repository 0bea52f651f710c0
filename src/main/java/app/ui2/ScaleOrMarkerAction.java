/*
 * One-argument callback with two uses chosen by kind. Kind 0 is a graphicsLayer block that applies
 * an animated scale to both axes and translates by an animated offset multiplied by that scale.
 * Any other kind handles a map marker position: it converts the LatLng into Coordinates and
 * launches UpdateAddressCoroutine in the view model's scope with the captured address model.
 */
package app.ui2;

import address2.ModifyAddressState;
import address2.ModifyAddressUiModel;
import address2.ModifyAddressViewModel;
import address2.UpdateAddressCoroutine;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import animation.AnimatedValue;
import com.google.android.gms.maps.model.LatLng;
import geometry.PackedOffset;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import scopes.ViewModelScopes;

public final class ScaleOrMarkerAction implements Function1 {
    public final int kind;
    /**
     * For kind 0, first is the scale AnimatedValue and second is the offset AnimatedValue;
     * otherwise first is the ModifyAddressViewModel and second is the AddressUIState.
     */
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) p1;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                AnimatedValue scale = (AnimatedValue) this.first;
                graphicsLayerScope.setScaleX(((Number) scale.getValue()).floatValue());
                graphicsLayerScope.setScaleY(((Number) scale.getValue()).floatValue());
                // For example, an offset of (10, -4) at scale 1.5 yields a translation of (15,
                // -6).
                AnimatedValue offset = (AnimatedValue) this.second;
                // translation is the animated offset scaled by the current scale
                graphicsLayerScope.setTranslationX(PackedOffset.getX(((PackedOffset) offset.getValue()).packedValue) * ((Number) scale.getValue()).floatValue());
                graphicsLayerScope.setTranslationY(PackedOffset.getY(((PackedOffset) offset.getValue()).packedValue) * ((Number) scale.getValue()).floatValue());
                return Unit.INSTANCE;
            default:
                LatLng latLng = (LatLng) p1;
                Intrinsics.checkNotNullParameter(latLng, "markerPosition");
                ModifyAddressViewModel modifyAddressViewModel = (ModifyAddressViewModel) this.first;
                // The address comes from the UI state captured at construction, so a marker move
                // made after that state changes still uses the earlier address model.
                ModifyAddressUiModel modifyAddressUiModel = ((ModifyAddressState.AddressUIState) this.second).getAddress();
                location.Coordinates coordinates = new location.Coordinates(latLng.latitude, latLng.longitude);
                CoroutineScope viewModelScope = ViewModelScopes.viewModelScope(modifyAddressViewModel.scopeOwner);
                // Launching with DEFAULT start only schedules the coroutine, so invoke returns
                // before the address update runs.
                BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateAddressCoroutine(modifyAddressUiModel, coordinates, modifyAddressViewModel, null));
                return Unit.INSTANCE;
        }
    }

    public ScaleOrMarkerAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
