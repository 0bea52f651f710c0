/*
 * Packs five unrelated one-argument callbacks into one Function1 and picks the body by the id
 * given at construction. Each body casts $item and the argument to the types it needs, so a
 * mismatched pairing throws ClassCastException.
 */
package app.compose.lambda;

import app.category.presentation.CategoryUiModel;
import app.product.model.ProductModel;
import app.products.presentation.BundlesViewModel;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapAndStateCallback implements Function1 {
    public final Object $item;
    // Selects which callback body this shared lambda runs.
    public final int $r8$classId;

    public MapAndStateCallback(Object item, int i) {
        this.$r8$classId = i;
        this.$item = item;
    }

    @Override
    public final Object invoke(Object p1) {
        switch ($r8$classId) {
            case 0:
                // Id 0 forwards the string argument together with the fixed count 5.
                int n = 5;
                ((Function2)$item).invoke((String)p1, n);
                return Unit.INSTANCE;
            case 1:
                ProductModel product = (ProductModel)p1;
                String str = "onQuickAddToBasketDecreased";
                System.out.println((Object)str);
                // Id 1 lowers the product's quantity by one, so 3 becomes 2, and hands the new
                // quantity to the view model tagged "DECREASE".
                int i = product.quantity - 1;
                ((BundlesViewModel)$item).changeQuantity(product, i, "DECREASE");
                return Unit.INSTANCE;
            case 2:
                ((Function1)$item).invoke((CategoryUiModel)p1);
                return Unit.INSTANCE;
            case 3:
                Throwable cause = (Throwable)p1;
                // Id 3 forwards a non-null throwable to i only when b() returns false. A null
                // cause does nothing.
                if (cause != null && !((io.ktor.utils.io.a_2)$item).b()) {
                    ((io.ktor.utils.io.a_2)$item).i(cause);
                }
                return Unit.INSTANCE;
            default:
                ((Bd.a_2)p1).e(new CameraPosition((LatLng)$item, 18f, 0f, 0f));
                return Unit.INSTANCE;
        }
    }

}
