/*
 * Function1 that switches on classId to handle four kinds of event. 0 shows a fixed toast in the
 * Context receiver and is what AudioPlayerStarter installs as the player's tracker. 1 forwards a
 * string with 1 to a Function2. 2 raises a product's basket quantity through BundlesViewModel. Any
 * other value ignores its Throwable and invokes a JsonSetDispatcher.
 */
package app.campaign.ui2;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import app.dispatch3.JsonSetDispatcher;
import app.product.model.ProductModel;
import app.products.presentation.BundlesViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MultiEventHandler implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public final Object receiver;

    public MultiEventHandler(Object receiver, int classId) {
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.classId;
        Object value = arg;
        Object target = this.receiver;
        switch (i) {
            case 0:
                // The string is only null-checked; the toast text is the same whatever it
                // contains.
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                Toast.makeText((Context) target, "Audio me rukawat hy, Please check your internet connection", 0).show();
                return Unit.INSTANCE;
            case 1:
                String it2 = (String) value;
                Intrinsics.checkNotNullParameter(it2, "it");
                ((Function2) target).invoke(it2, 1);
                return Unit.INSTANCE;
            case 2:
                ProductModel product = (ProductModel) value;
                Intrinsics.checkNotNullParameter(product, "product");
                System.out.println((Object) "onQuickAddToBasketIncreased");
                // Example: cartQuantity 2 asks quickAdd for 3 with INCREASE. The product's own
                // field is not changed here.
                int quantity = product.cartQuantity + 1;
                ((BundlesViewModel) target).quickAdd(product, quantity, "INCREASE");
                return Unit.INSTANCE;
            default:
                Throwable throwable = (Throwable) value;
                ((JsonSetDispatcher) target).invoke();
                return Unit.INSTANCE;
        }
    }
}
