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
 * One Function1 over a captured target; index picks both the input type and how target is cast, so
 * a wrong pairing fails with ClassCastException.
 */
public final class CallbackLambda implements Function1 {
    public final int index;
    public final Object target;

    public CallbackLambda(Object o, int i) {
        index = i;
        target = o;
    }

    @Override
    public final Object invoke(Object o) {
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
            default:
                {
                    AddressInfo addressInfo = (AddressInfo) o;
                    Intrinsics.checkNotNullParameter(addressInfo, "addressInfo");
                    UserLocationMapFragment fragment = (UserLocationMapFragment) receiver;
                    // Resolving the lazy view model here creates it on first use, even after the
                    // fragment has finished with it.
                    BasketViewModel viewModel = (BasketViewModel) ((Lazy) fragment.viewModel).getValue();
                    viewModel.getClass();
                    // The address is saved and the basket updated before the result is sent back,
                    // so listeners read the new address.
                    viewModel.milestoneUseCase.saveAddress(addressInfo, "addressInfo");
                    viewModel.basketUseCase.updateAddress(addressInfo.city, addressInfo.address,
                            addressInfo.additionalInfo);
                    Double latitude = addressInfo.latitude;
                    Pair latitudePair = new Pair<>("latitude", latitude);
                    Double longitude = addressInfo.longitude;
                    Bundle bundle = BundleKt.bundleOf(latitudePair, new Pair<>("longitude", longitude));
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    // Mirrors FragmentManager.setFragmentResult: deliver now only when the
                    // listener's lifecycle is at least STARTED, otherwise store the result for
                    // later.
                    FragmentManager.LifecycleAwareResultListener listener =
                            parentFragmentManager.m.get("request_location_data");
                    // deliver right away only when the listener's lifecycle is started, otherwise keep it pending
                    if (listener != null) {
                        Lifecycle.State started = Lifecycle.State.STARTED;
                        if (listener.a.getCurrentState().isAtLeast(started)) {
                            listener.b.a(bundle, "request_location_data");
                        } else {
                            parentFragmentManager.l.put("request_location_data", bundle);
                        }
                    } else {
                        // With no listener registered, the result waits under the same key until
                        // someone registers.
                        parentFragmentManager.l.put("request_location_data", bundle);
                    }
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v("FragmentManager",
                                "Setting fragment result with key request_location_data and result " + bundle);
                    }
                    // Navigation runs last, after the result has been delivered or stored.
                    fragment.navigator().t();
                    return Unit.INSTANCE;
                }
        }
    }
}
