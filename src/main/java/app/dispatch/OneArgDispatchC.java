/*
 * Binds one captured object to a case number and exposes it as a no-argument Kotlin function.
 * invoke picks the case, casts the payload to that case's type, and either returns the called
 * method's result or runs a navigation or callback step and returns Unit. Cases 5 and 7 act on
 * navigation controllers taken from the payload. Case 7 throws if the fragment's controller was
 * never set. The object holds no other state, and it can be invoked repeatedly, repeating the same
 * call each time.
 */
package app.dispatch;

import app.bd_2;
import app.d7_2;
import app.i1_2;
import app.l3_2;
import app.z5_2;

import profile.ProfileCallback;

import bazaar.tech.com.accountSettings.ui.navigation.AccountSettingsSubGraph;
import bazaar.tech.com.confirmation.OrderDetailsFragment;

import androidx.navigation.e_2;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.BrazeGeofence;

import java.util.Map;

import org.json.JSONObject;

import nav.NavController;

import qp.E_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OneArgDispatchC implements Function0 {
    /**
     * Chooses the branch in invoke. Values 0 to 7 are explicit cases, and every other value uses
     * the default, which treats the payload as a Throwable.
     */
    public final int dispatchIndex;
    public final Object payload;

    public OneArgDispatchC(Object obj, int i) {
        this.dispatchIndex = i;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.dispatchIndex) {
            case 0:
                return BrazeGeofenceManager.n((BrazeGeofence) this.payload);
            case 1:
                return bd_2.c((d7_2) this.payload);
            case 2:
                return i1_2.a((E_2) this.payload);
            case 3:
                return l3_2.b((JSONObject) this.payload);
            case 4:
                return z5_2.a((Map.Entry) this.payload);
            case 5:
                // The destination is the shared DeleteAccountGraph singleton, so each invoke
                // passes the same object rather than building a new one.
                AccountSettingsSubGraph.DeleteAccountGraph deleteAccountGraph = AccountSettingsSubGraph.DeleteAccountGraph.INSTANCE;
                NavController navController = (NavController) this.payload;
                e_2.r(navController, deleteAccountGraph);
                return Unit.INSTANCE;
            case 6:
                ((ProfileCallback) this.payload).invoke();
                return Unit.INSTANCE;
            case 7:
                // The controller is read from the fragment's field at invoke time, not at
                // construction, so it only needs to be set before the lambda runs.
                OrderDetailsFragment fragment = (OrderDetailsFragment) this.payload;
                e_2 controller = fragment.navController;
                if (controller != null) {
                    controller.t();
                    return Unit.INSTANCE;
                }
                // A null controller is reported as an uninitialized property named navController.
                // throwUninitializedPropertyAccessException throws, so the throw null after it is
                // never reached and only ends the branch for the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            default:
                // Default branch. For example, index 8 or -1 passes the payload, cast to
                // Throwable, to Braze.d and returns its result.
                return Braze.d((Throwable) this.payload);
        }
    }
}
