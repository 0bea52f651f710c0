/*
 * Acts as a no-argument callback holding a selector and two objects, with one branch of invoke per
 * selector. Some branches launch a payment or address-style effect in a coroutine scope. Others
 * forward a product or an order id to UI-state callbacks, handle an audio permission denial with a
 * toast, navigate to the profile page, update two state holders, or ask Braze for a location
 * result. Side-effect branches return Unit, and the others pass through a helper's return value.
 */
package app.dispatch3;

import payment.view.PaymentMethodLaunchEffect;

import app.gd_2;
import app.z0_2;

import app.product.model.ProductModel;

import app.products.presentation.QuickAddActionGeneric;

import app.order.ui.DetailsUiState.DefaultOrderDetailsUiState;
import app.order.ui.HelplineBottomSheetState.CancelOrderReasonBottomSheetState;

import app.profile.RetailerRegistration;

import search.presentation.SearchBarState;

import homeaction.HomeAction;

import account.AccountMenuItem;

import t0.n0_2;

import q0.g2_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.widget.Toast;

import com.braze.Braze;
import com.braze.models.IBrazeLocation;

import Iq.a_2;
import Iq.c_2;
import Iq.d_2;

import kotlin.Unit;

public final class ContextDispatcher implements Function0 {

    public final int selector;
    public final Object first;
    public final Object second;

    public ContextDispatcher(int now, Object function1, Object context) {
        this.selector = now;
        this.first = function1;
        this.second = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Copies the fields into locals once, then each case casts them to its own types.
        int now = this.selector;
        Object context = this.second;
        Object obj = this.first;
        switch (now) {
            case 0: return z0_2.b((String) obj, (gd_2) context);
            case 1: {
                Pq.c_2 scope = (Pq.c_2) obj;
                g2_2 state = (g2_2) context;
                // The effect is built from the state and handed to C4.a_2.e together with the
                // scope, so it is launched from there rather than run here.
                PaymentMethodLaunchEffect effect = new PaymentMethodLaunchEffect(state, null);
                C4.a_2.e(scope, null, null, effect, 3);
                return Unit.INSTANCE;
            }
            case 2: {
                QuickAddActionGeneric quickAddActionGeneric = (QuickAddActionGeneric) obj;
                ProductModel product = (ProductModel) context;
                quickAddActionGeneric.onQuickAddToBasketIncreased.invoke(product);
                return Unit.INSTANCE;
            }
            case 3: {
                SearchBarState searchBarState = (SearchBarState) obj;
                Context trace = (Context) context;
                // The state's denial callback runs first, then a short toast, since duration 0 is
                // Toast.LENGTH_SHORT, tells the user why the microphone is unavailable.
                searchBarState.onAudioPermissionDenied.invoke();
                String toast = "Permission to record audio is necessary to use the microphone.";
                Toast.makeText(trace, toast, 0).show();
                return Unit.INSTANCE;
            }
            case 4: {
                RetailerRegistration retailerRegistration = (RetailerRegistration) obj;
                // When registration is not enabled, nothing is sent and the call simply returns
                // Unit.
                if (retailerRegistration.isEnable) {
                    HomeAction.NavigateToPageAction navigateToPageAction = new HomeAction.NavigateToPageAction(AccountMenuItem.PROFILE_TYPE);
                    ((Function1) context).invoke(navigateToPageAction);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Sets two separate states in order: first the flag to true, then the second state
                // to a new a_2 built from c_2.w(0, SECONDS).
                n0_2 state = (n0_2) obj;
                Boolean newValue = Boolean.TRUE;
                state.setValue(newValue);
                long duration = c_2.w(0, d_2.SECONDS);
                int unit = a_2.d;
                a_2 value = new a_2(duration);
                n0_2 tick = (n0_2) context;
                tick.setValue(value);
                return Unit.INSTANCE;
            }
            case 6: {
                CancelOrderReasonBottomSheetState state = (CancelOrderReasonBottomSheetState) obj;
                DefaultOrderDetailsUiState uiState = (DefaultOrderDetailsUiState) context;
                ((Function1) state.onCancelReasonSubmit.value).invoke(uiState.orderId);
                return Unit.INSTANCE;
            }
            // Selectors 7 and above treat first as a Braze location and second as a Braze
            // instance.
            default: {
                IBrazeLocation location = (IBrazeLocation) obj;
                Braze appboy = (Braze) context;
                return Braze.d0(location, appboy);
            }
        }
    }
}
