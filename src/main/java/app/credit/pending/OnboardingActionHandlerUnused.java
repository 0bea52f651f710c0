/*
 * Adapts two callbacks to Kotlin's Function1 from Java. One forwards a selected image Uri from a
 * state holder to a callback. The other reacts to an activity result by flushing pending locations
 * through LocationClient, with a LocationFetchHandler as the success listener. The instance stores
 * its kind, target and callback once, and invoke casts target and callback according to kind each
 * time it runs.
 */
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

// Kinds 1 and 2 of OnboardingActionHandler, moved here verbatim when kind 0 (the HORECA pager's
// sheet) came into the build: kind 2 names LocationClient/LocationFetchHandler of another version,
// and no file in the build creates kind 1.
/**
 * One Function1 shared by three callbacks; kind decides how obj, target and callback are cast.
 */
public final class OnboardingActionHandlerUnused implements Function1 {
    public final int kind;
    public final Object callback;
    public final Object target;

    /**
     * The argument order is kind, target, callback, not the order in which the fields are
     * declared.
     */
    public OnboardingActionHandlerUnused(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.callback = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 1 has its own case. Every other kind, including 0, takes the activity-result
        // branch.
        switch (this.kind) {
            // Kind 1: forwards the selected image URI only when the flag is true and the URI
            // string is non-empty, so the empty default is never sent.
            case 1:
                // obj must be a non-null Boolean, because a null is unboxed here and throws
                // NullPointerException.
                if (((Boolean) obj).booleanValue()) {
                    StateReader selectedImageUri = (MutableState2) this.target;
                    // The state's value must be a non-null Uri, or toString throws before the
                    // length check.
                    String uriString = ((Uri) selectedImageUri.getValue()).toString();
                    Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                    // The value is read from the state again when it is forwarded, so the callback
                    // receives the Uri itself rather than its string.
                    if (uriString.length() > 0) {
                        ((Function1) this.callback).invoke(selectedImageUri.getValue());
                    }
                }
                // Both branches return Unit.INSTANCE, which Kotlin callers see as Unit.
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
                    // The permission callback is reached only through LocationFetchHandler's
                    // success listener, so it does not run if the flush fails.
                    locationClient.flushLocations().addOnSuccessListener((new LocationFetchHandler(locationClient, onPermissionGranted))::invoke);
                } else {
                    // print adds no line break, and nothing else happens on this path.
                    System.out.print((Object) "GPS not enabled");
                }
                return Unit.INSTANCE;
        }
    }
}
