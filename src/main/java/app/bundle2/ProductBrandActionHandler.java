/*
 * Dispatches on classId to one of seven small actions, with holder as the object the chosen action
 * works on. They cover mapping a cursor row to a BasketDiscount, forwarding values to callbacks or
 * a MutableState, opening a quick-add bottom sheet for a product, and launching payment method
 * selection in a view model's coroutine scope. Each case casts holder to its own type, so classId
 * and holder must be passed as a matching pair.
 */
package app.bundle2;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import bazaar.tech.com.product.view.fragment.ProductByBrandFragment;

import com.tech.bazaar.shared.billing.data.model.PaymentMethod;

import app.base.ScopeHolder;
import app.cash.sqldelight.db.SqlCursor;
import app.model.BasketDiscount;
import app.product.model.ProductModel;
import app.products.presentation.RecommendedUiState;
import app.sheet.BottomSheetComposeFragment;

import coroutines.CoroutineBuilders;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineStart;

import payment.viewmodel.PaymentScreenViewModel;
import payment.viewmodel.SelectPaymentMethodAction;

import scopes.ViewModelScopes;

public final class ProductBrandActionHandler implements Function1 {
    public final int classId;
    public final Object holder;

    public ProductBrandActionHandler(Object holder, int classId) {
        this.classId = classId;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                {
                    final SqlCursor cursor = (SqlCursor) obj;
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    // Same thirteen-column layout and null rules as CursorRowHandler's case 0;
                    // only the holder type differs, here ProductDetailCursorMapper.
                    final Long long1 = cursor.getLong(0);
                    Intrinsics.checkNotNull(long1);
                    final String string = cursor.getString(1);
                    final String nonNullString = CursorStrings.requireAndRead(2, cursor, string);
                    final String string2 = cursor.getString(3);
                    final String nonNullString2 = CursorStrings.requireAndRead(4, cursor, string2);
                    final String string3 = cursor.getString(5);
                    final String string4 = cursor.getString(6);
                    final Double double1 = cursor.getDouble(7);
                    Intrinsics.checkNotNull(double1);
                    final Double double2 = cursor.getDouble(8);
                    Intrinsics.checkNotNull(double2);
                    final Long long2 = cursor.getLong(9);
                    Intrinsics.checkNotNull(long2);
                    final String string5 = cursor.getString(10);
                    Intrinsics.checkNotNull(string5);
                    final Long long3 = cursor.getLong(11);
                    Intrinsics.checkNotNull(long3);
                    final Double double3 = cursor.getDouble(12);
                    Intrinsics.checkNotNull(double3);
                    ((ProductDetailCursorMapper) this.holder).getClass();
                    return new BasketDiscount(long1, string, nonNullString, string2, nonNullString2, string3, string4, double1, double2, long2, string5, long3, double3);
                }
            case 1:
                {
                    final String s = (String) obj;
                    Intrinsics.checkNotNullParameter(s, "campaignId");
                    ((Function2) this.holder).invoke(s, "CAMPAIGN_DETAIL");
                    return Unit.INSTANCE;
                }
            case 2:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ((MutableState) this.holder).setValue(obj);
                return Unit.INSTANCE;
            case 3:
                ((Function1) this.holder).invoke((Boolean) obj);
                return Unit.INSTANCE;
            case 4:
                ((Function1) ((RecommendedUiState.RecommendedProductState) this.holder).callbacks.onIndexChange).invoke((Integer) obj);
                return Unit.INSTANCE;
            case 5:
                {
                    Intrinsics.checkNotNullParameter((ProductModel) obj, "data");
                    final ProductByBrandFragment fragment = (ProductByBrandFragment) this.holder;
                    // The guard skips the show while the sheet is already added, so a repeat tap
                    // while it is open does nothing.
                    if (!((BottomSheetComposeFragment) fragment.lazyHolder.getValue()).isAdded()) {
                        final Bundle bundle = new Bundle();
                        // Arguments are attached before show; the bundle carries only the tapped
                        // product's variant id under variant_id.
                        bundle.putString("variant_id", ((ProductModel) obj).variantId);
                        ((BottomSheetComposeFragment) fragment.lazyHolder.getValue()).setArguments(bundle);
                        ((BottomSheetComposeFragment) fragment.lazyHolder.getValue()).show(fragment.getChildFragmentManager(), "QuickAddBottomSheet");
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    final PaymentScreenViewModel viewModel = (PaymentScreenViewModel) this.holder;
                    final ScopeHolder scopeHolder = viewModel.scopeHolder;
                    // The coroutine starts with the default start mode in the view model's scope,
                    // and invoke returns Unit at once without waiting for the selection to finish.
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(scopeHolder), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectPaymentMethodAction(viewModel, (PaymentMethod) obj, null));
                    return Unit.INSTANCE;
                }
        }
    }
}
