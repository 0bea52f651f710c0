/*
 * Defers one of six actions on an untyped target chosen by the stored selector. Selectors 0, 1 and
 * 4 return static helper results, 2 reads a result holder, and 3 sends a session event to the
 * login OTP fragment's view model. Any other value extracts the user part from a parsed URL
 * object.
 */
package app.dispatch3;

import Hq.r_2;

import android.location.Location;

import app.result.ResultHolder;

import bazaar.tech.com.auth.view.fragment.LoginEnterOTPFragment;

import app.q_2;
import app.w1_2;

import com.braze.location.BrazeInternalLocationApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import session.model.SessionData;

public final class ObjectDispatchFunction0 implements Function0 {
    public final int selector;
    public final Object target;

    public ObjectDispatchFunction0(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return q_2.h((String) this.target);
            case 1:
                return w1_2.a((w1_2) this.target);
            case 2:
                return ((ResultHolder) this.target).get();
            case 3:
                ((LoginEnterOTPFragment) this.target).getViewModel()
                        .onEvent(new SessionData(null, null, null, null, null, false, Boolean.FALSE, null, 383));
                return Unit.INSTANCE;
            case 4:
                return BrazeInternalLocationApi.g((Location) this.target);
            default:
                {
                    // User part: after "<scheme>://" and up to the first ':' or '@'
                    zo.I_2 url = (zo.I_2) this.target;
                    String user = url.d;
                    String result;
                    // A null user field yields null, and an empty one yields the empty string
                    // without reading the URL text.
                    if (user == null) {
                        result = null;
                    } else if (user.length() == 0) {
                        result = "";
                    } else {
                        int userStart = url.i.a.length() + 3;
                        char[] delimiters = {':', '@'};
                        String urlString = url.g;
                        result = urlString.substring(userStart, r_2.M(urlString, delimiters, userStart, false));
                        Intrinsics.checkNotNullExpressionValue(result, "substring(...)");
                    }
                    return result;
                }
        }
    }
}
