/*
 * One-argument callback that dispatches on kind to five unrelated behaviors, each casting the
 * untyped target and argument to the types it needs: forwarding an Integer to another function,
 * opening a quick-add bottom sheet, passing Firestore text to a config installer, navigating from
 * order details, and flipping a Boolean state. The constructor's target must match kind, or invoke
 * throws ClassCastException.
 */
package app.product.composables;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.google.firebase.firestore.DocumentSnapshot;

import bazaar.tech.com.confirmation.OrderDetailsFragment;
import bazaar.tech.com.product.view.fragment.RecommendedProductsFragment;
import app.bundle.ui.ConfigInstaller;
import app.sheet.BottomSheetComposeFragment;
import app.product.model.ProductModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KindDispatchAction implements Function1 {

    public final int kind;

    public final Object target;

    public KindDispatchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                Integer value = (Integer) p1;
                // Unboxing throws NullPointerException on a null Integer before the value is
                // forwarded unchanged.
                value.intValue();
                ((Function1) this.target).invoke(value);
                return Unit.INSTANCE;

            case 1:
                ProductModel productModel = (ProductModel) p1;
                Intrinsics.checkNotNullParameter(productModel, "data");
                RecommendedProductsFragment recommendedProductsFragment = (RecommendedProductsFragment) this.target;
                // The sheet is configured and shown only when it is not already added, so a second
                // click while it is open does nothing instead of adding the same fragment again.
                if (!((BottomSheetComposeFragment) recommendedProductsFragment.lazyHolder.getValue()).isAdded()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("variant_id", productModel.variantId);
                    ((BottomSheetComposeFragment) recommendedProductsFragment.lazyHolder.getValue()).setArguments(bundle);
                    ((BottomSheetComposeFragment) recommendedProductsFragment.lazyHolder.getValue()).show(recommendedProductsFragment.getChildFragmentManager(), "QuickAddBottomSheet");
                }
                return Unit.INSTANCE;

            case 2:
                DocumentSnapshot snapshot = (DocumentSnapshot) p1;
                ConfigInstaller installer = (ConfigInstaller) this.target;
                // A null snapshot, a missing text field or a non-String value all end as an empty
                // string passed to the installer.
                if (snapshot != null) {
                    Object text = snapshot.get("text");
                    String str = text instanceof String ? (String) text : null;
                    installer.invoke(str != null ? str : "");
                } else {
                    installer.invoke("");
                }
                return Unit.INSTANCE;

            case 3:
                String variantId = (String) p1;
                Intrinsics.checkNotNullParameter(variantId, "variantId");
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) this.target;
                Integer num = null;
                NavController controller = orderDetailsFragment.navController;
                // navController is read straight from the fragment; if it was never assigned, an
                // UninitializedPropertyAccessException is thrown.
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                NavDestination dest = controller.getCurrentDestination();
                if (dest != null) {
                    num = dest.getId();
                }
                // Navigation happens only when a current destination exists and its id equals this
                // fixed destination id; otherwise the call does nothing.
                if (num != null && num.intValue() == 2131362843) {
                    // The route is issued through findNavController on the fragment, not through
                    // the navController field checked above.
                    NavController nav = FragmentKt.findNavController(orderDetailsFragment);

                    Bundle args = new Bundle();
                    args.putString("variant_id", variantId);

                    nav.navigate(2131361902, args, null);
                }
                return Unit.INSTANCE;

            default:
                ((Boolean) p1).booleanValue();
                // The Boolean argument is only unboxed; the new value is the negation of the
                // stored state, not the argument.
                MutableState state = (MutableState) this.target;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
        }
    }
}
