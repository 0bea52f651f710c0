/*
 * Deferred action as a Function0: construction only stores a payload and an index. Invoke switches
 * on the index, casts the payload for that branch, and either returns a static call's result or
 * runs a side effect and returns Unit, so the returned type varies by index.
 */
package app.dispatch;

import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.e_2;

import app.category.presentation.CategoryUiModel;

import app.a8_2;
import app.bc_2;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.IInAppMessage;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nav.ComposeViewBinder;

/**
 * The kinds of ViewNavigateUpAction that the app does not use (kind 4 stays in ViewNavigateUpAction). Kept
 * out of the build.
 *
 * Pairs a captured payload with an index; the payload's type must match what the chosen case casts
 * it to, or invoke throws ClassCastException.
 */
public final class OneArgDispatchAUnused implements Function0 {
    /**
     * The index is chosen at construction and is final, so one instance always takes the same
     * branch.
     */
    public final int dispatchIndex;
    public final Object payload;

    public OneArgDispatchAUnused(Object obj, int i) {
        this.dispatchIndex = i;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes above 4 all reach the default branch, which casts the payload to
        // CategoryUiModel.
        switch (this.dispatchIndex) {
            case 0:
                // The raw ArrayList cast checks only the list type, not its elements.
                return BrazeGeofenceManager.d((ArrayList) this.payload);
            case 1:
                return bc_2.a((a8_2) this.payload);
            case 2:
                ((e_2) this.payload).u();
                // Cases that only perform a side effect return Unit so every branch still yields
                // an Object.
                return Unit.INSTANCE;
            case 3:
                return InAppMessageManagerBase.a((IInAppMessage) this.payload);
            case 4:
                // A payload that is not a ComposeView throws here, before any navigation lookup.
                ComposeView composeView = (ComposeView) this.payload;
                // The nav controller is looked up from the view each time invoke runs, not when
                // the object is built.
                ComposeViewBinder.findNavController(composeView).t();
                return Unit.INSTANCE;
            // Negative indexes also land here, and the onClick callback's own result is dropped in
            // favour of Unit.
            default:
                ((CategoryUiModel) this.payload).onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
