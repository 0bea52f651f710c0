/*
 * A one-argument function that runs one of five callbacks on a captured receiver, picked by index.
 * Index 0 maps a SQL cursor row to four values for a row mapper. Index 1 raises a product's
 * quantity and index 2 lowers a bundle's. Index 3 turns a tax filer choice into a Boolean. Index 4
 * writes new text into the rating sheet state. Cases 1 to 4 first reject a null argument through
 * Intrinsics, naming the parameter it stands for.
 */
package app.bundle2;

import android.os.Bundle;
import android.util.Log;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.cash.sqldelight.db.SqlCursor;
import app.navhost.BasketViewModel;
import app.product.model.ProductModel;
import app.products.presentation.BundleUiViewModel;
import app.rating3.RatingBottomSheetUIState;

import bazaar.tech.com.signup.fragments.UserLocationMapFragment;

import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import location.AddressInfo;

import profiletype.ui.TaxFilerChoice;

import recommendation2.QuantityUpdater;

/**
 * The kinds of CallbackLambda that nothing in the app creates (moved here verbatim; stays out of the
 * build, see build-exclude.txt). The address kind (default) stays in CallbackLambda.
 *
 * One Function1 over a captured target; index picks both the input type and how target is cast, so
 * a wrong pairing fails with ClassCastException.
 */
public final class CallbackLambdaUnused implements Function1 {
    public final int index;
    public final Object target;

    public CallbackLambdaUnused(Object o, int i) {
        index = i;
        target = o;
    }

    @Override
    public final Object invoke(Object o) {
        // Used only in case 3, as the true result.
        boolean defaultValue = true;
        Object receiver = target;
        switch (index) {
            case 0:
                {
                    // Needs at least four columns; columns 0 and 2 are checked non-null, column 1
                    // may be null, and column 3 must be non-null before it is handed to the row
                    // mapper.
                    SqlCursor cursor = (SqlCursor) o;
                    String column0 = StringHelper.getString(0, cursor, "cursor");
                    String column1 = cursor.getString(1);
                    String column2 = CheckedStrings.getString(2, cursor, column1);
                    Long column3 = cursor.getLong(3);
                    Intrinsics.checkNotNull(column3);
                    // Hands the four columns to the mapper positionally and returns whatever it
                    // builds.
                    return ((RowMapper) receiver).invoke(column0, column1, column2, column3);
                }
            case 1:
                {
                    ProductModel product = (ProductModel) o;
                    Intrinsics.checkNotNullParameter(product, "data");
                    ((QuantityUpdater) receiver).invoke(product, "INCREASE");
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    BundleModel model = (BundleModel) o;
                    Intrinsics.checkNotNullParameter(model, "bundle");
                    ((BundleUiViewModel) receiver).updateQuantity(model, "DECREASE");
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    TaxFilerChoice choice = (TaxFilerChoice) o;
                    Intrinsics.checkNotNullParameter(choice, "it");
                    // Maps the choice to a Boolean: true only for Haan and false for every other
                    // choice.
                    Boolean isHaan = choice != TaxFilerChoice.Haan ? false : defaultValue;
                    ((Function1) receiver).invoke(isHaan);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String text = (String) o;
                    Intrinsics.checkNotNullParameter(text, "it");
                    // Replaces only the text field of the current UI state; the trailing 11 is the
                    // default mask passed to copy$default, which keeps the other fields as they
                    // are.
                    t0.n0_2 state = (t0.n0_2) receiver;
                    state.setValue(RatingBottomSheetUIState.copy$default((RatingBottomSheetUIState) state.getValue(), 0, 0,
                            text, false, 11));
                    return Unit.INSTANCE;
                }
        }
        // Reached for any index outside 0 to 4, negatives included; every case returns, so none
        // falls through to here.
        throw new IllegalStateException("Unknown index " + index);
    }
}
