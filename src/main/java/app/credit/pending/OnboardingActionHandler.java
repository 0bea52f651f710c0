package app.credit.pending;

import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.tech.bazaar.onboarding.view.retail.LendingOnboardingViewPagerFragment;
import com.tech.bazaar.onboarding.viewmodel.LendingOnboardingViewModel;

import app.campaign2.LocationClient;
import app.databinding2.PagerScreenBinding;
import app.identity.IdentityBottomSheet;
import app.ui2.LocationFetchHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import state.MutableState2;
import state.StateReader;

/**
 * One Function1 shared by three callbacks; kind decides how obj, target and callback are cast.
 */
public final class OnboardingActionHandler implements Function1 {
    public final int kind;
    public final Object callback;
    public final Object target;

    /**
     * The argument order is kind, target, callback, not the order in which the fields are
     * declared.
     */
    public OnboardingActionHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.callback = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0: obj tells whether the profile exists. An existing profile goes to page 1
            // with first-step styling; otherwise the flow goes to page 2 and is marked as a first
            // launch.
            case 0:
                boolean exist = ((Boolean) obj).booleanValue();
                LendingOnboardingViewPagerFragment layout = (LendingOnboardingViewPagerFragment) this.target;
                if (exist) {
                    ((LendingOnboardingViewModel) layout.onboardingViewModel.getValue()).isFirstLaunch = false;
                    PagerScreenBinding pagerScreenBinding = layout.binding;
                    // The binding must exist before the callback fires, or a lateinit error is
                    // thrown.
                    if (pagerScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    pagerScreenBinding.pager.setCurrentItem(1);
                    layout.applyProfileStepStyle();
                    layout.applyFirstStepStyle();
                } else {
                    ((LendingOnboardingViewModel) layout.onboardingViewModel.getValue()).isFirstLaunch = true;
                    PagerScreenBinding pagerScreenBinding2 = layout.binding;
                    if (pagerScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    pagerScreenBinding2.pager.setCurrentItem(2);
                    layout.resetFirstStepStyle();
                    layout.applyThirdStepStyle();
                }
                ((IdentityBottomSheet) this.callback).dismissSheet();
                return Unit.INSTANCE;
            // Kind 1: forwards the selected image URI only when the flag is true and the URI
            // string is non-empty, so the empty default is never sent.
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    StateReader selectedImageUri = (MutableState2) this.target;
                    String uriString = ((Uri) selectedImageUri.getValue()).toString();
                    Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                    if (uriString.length() > 0) {
                        ((Function1) this.callback).invoke(selectedImageUri.getValue());
                    }
                }
                return Unit.INSTANCE;
            // Kind 2: on an activity result, a result code of -1 (RESULT_OK) flushes pending
            // locations and then runs the permission callback; any other code only prints a
            // message.
            default:
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.a == -1) {
                    LocationClient locationClient = (LocationClient) this.target;
                    Function1 onPermissionGranted = (Function1) this.callback;
                    Intrinsics.checkNotNullParameter(onPermissionGranted, "onPermissionGranted");
                    locationClient.flushLocations().addOnSuccessListener((new LocationFetchHandler(locationClient, onPermissionGranted))::invoke);
                } else {
                    System.out.print((Object) "GPS not enabled");
                }
                return Unit.INSTANCE;
        }
    }
}
