/*
 * Gathers five callbacks behind one Function1, selected by the index given at construction, with
 * target and argument cast per branch. Index 0 turns a cursor row into a RowCallback call and
 * returns that call's result. The other branches return Unit. Index 1 sends a product with
 * "DECREASE" to a QuantityUpdater, and 2 hands a RemoveBundleQuantityAction for a bundle to
 * C4.a_2.e with the view model's scope. Index 3 forwards a Boolean, and any other index feeds a
 * header and a list's items to a d0.A_2 receiver.
 */
package app.bundle2;

import androidx.lifecycle.ViewModelKt;

import app.cash.sqldelight.db.SqlCursor;
import app.product.model.ProductModel;
import app.products.presentation.BundleUiViewModel;
import app.products.presentation.RemoveBundleQuantityAction;
import ui.status2.StatusComposableCache;
import ui.status2.StatusItemsContent;

import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import recommendation2.QuantityUpdater;

public final class CursorCallbackLambda implements Function1 {
    public final int index;
    public final Object target;

    public CursorCallbackLambda(Object o, int i) {
        index = i;
        target = o;
    }

    @Override
    public final Object invoke(Object o) {
        switch (index) {
            case 0:
                {
                    SqlCursor cursor = (SqlCursor) o;
                    String column0 = StringHelper.getString(0, cursor, "cursor");
                    String column1 = cursor.getString(1);
                    // Column 1, read just above, is passed in with index 2, and the result is
                    // taken as column 2. Column 3 must be non-null, or checkNotNull throws before
                    // the callback runs.
                    String column2 = CheckedStrings.getString(2, cursor, column1);
                    Long column3 = cursor.getLong(3);
                    Intrinsics.checkNotNull(column3);
                    return ((RowCallback) this.target).invoke(column0, column1, column2, column3);
                }
            case 1:
                {
                    ProductModel product = (ProductModel) o;
                    Intrinsics.checkNotNullParameter(product, "data");
                    ((QuantityUpdater) this.target).invoke(product, "DECREASE");
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    BundleModel model = (BundleModel) o;
                    Intrinsics.checkNotNullParameter(model, "bundle");
                    BundleUiViewModel viewModel = (BundleUiViewModel) this.target;
                    viewModel.getClass();
                    C4.a_2.e(ViewModelKt.getViewModelScope(viewModel), null, null,
                            new RemoveBundleQuantityAction(viewModel, model, null), 3);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Boolean value = (Boolean) o;
                    // Unboxing throws NullPointerException on a null Boolean, so the target only
                    // ever sees non-null values.
                    value.booleanValue();
                    ((Function1) this.target).invoke(value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    d0.A_2 scope = (d0.A_2) o;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                    scope.a(null, null, StatusComposableCache.headerItem);
                    List items = (List) this.target;
                    // The item count is read once here, and StatusItemsContent wraps the same list
                    // it came from.
                    int size = items.size();
                    StatusItemsContent content = new StatusItemsContent(items);
                    B0.a_2 itemContent = new B0.a_2(true, 911072040, content);
                    scope.c(size, null, d0.z_2.a, itemContent);
                    return Unit.INSTANCE;
                }
        }
    }
}
