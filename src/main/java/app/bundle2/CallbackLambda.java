package app.bundle2;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import app.navhost.BasketViewModel;

import bazaar.tech.com.signup.fragments.UserLocationMapFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import location.AddressInfo;

/**
 * One Function1 over a captured target; index picks both the input type and how target is cast, so
 * a wrong pairing fails with ClassCastException. The address kind (the default: the map pick's
 * confirmed address) is the one the app creates; the other kinds are in CallbackLambdaUnused.
 */
public final class CallbackLambda implements Function1 {
    public final int index;
    public final Object target;

    public CallbackLambda(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object addressArg) {
        AddressInfo addressInfo = (AddressInfo) addressArg;
        Intrinsics.checkNotNullParameter(addressInfo, "addressInfo");
        UserLocationMapFragment fragment = (UserLocationMapFragment) target;
        // Resolving the lazy view model here creates it on first use, even after the
        // fragment has finished with it.
        BasketViewModel viewModel = fragment.getViewModel();
        // The address is stored and the manual location reported before the result is sent back,
        // so listeners read the new address.
        viewModel.getMilestoneUseCase().put(addressInfo, "addressInfo");
        viewModel.getBasketUseCase().onManualLocationProvided(addressInfo.getCity(), addressInfo.getAddress(),
                addressInfo.getAdditionalInfo());
        Double latitude = addressInfo.getLatitude();
        Pair latitudePair = new Pair<>("latitude", latitude);
        Double longitude = addressInfo.getLongitude();
        Bundle bundle = BundleKt.bundleOf(latitudePair, new Pair<>("longitude", longitude));
        // Delivered now when the listener's lifecycle is at least STARTED, otherwise kept under the
        // key until it is.
        fragment.getParentFragmentManager().setFragmentResult("request_location_data", bundle);
        // Navigation runs last, after the result has been delivered or stored.
        fragment.getLocationNavController().popBackStack();
        return Unit.INSTANCE;
    }
}
