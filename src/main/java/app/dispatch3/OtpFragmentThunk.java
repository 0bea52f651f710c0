/*
 * Holds one target and a kind tag. Kind 0 returns a helper's result. Kind 1 updates the OTP
 * screen's session data. Any other kind extracts a substring from a URL-like object's g string and
 * returns it.
 */
package app.dispatch3;

import Hq.r_2;

import bazaar.tech.com.auth.view.fragment.LoginEnterOTPFragment;

import app.de_2;
import app.h8;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import session.model.SessionData;

import zo.I_2;

import kotlin.Unit;

public final class OtpFragmentThunk implements Function0 {
    public final int kind;
    public final Object target;

    public OtpFragmentThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return de_2.f((h8) this.target);
            case 1:
                ((LoginEnterOTPFragment) this.target).getViewModel()
                        .update(new SessionData(null, null, null, null, null, false, Boolean.TRUE, null, 383));
                return Unit.INSTANCE;
            default:
                String path;
                I_2 url = (I_2) this.target;
                // The search starts at url.i.a's length plus 3. A -1 result means no start was
                // found, and the branch then returns "".
                int pathStart = r_2.K(url.g, '/', url.i.a.length() + 3, false, 4);
                if (pathStart == -1) {
                    path = "";
                } else {
                    String str = url.g;
                    // Only '#' is searched for here. UrlPathThunk also stops at '?'.
                    int fragmentStart = r_2.K(str, '#', pathStart, false, 4);
                    if (fragmentStart == -1) {
                        // With no '#' found, everything from pathStart to the end of the string is
                        // kept.
                        path = str.substring(pathStart);
                        Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
                    } else {
                        // substring excludes index fragmentStart, so the '#' itself is not
                        // returned. For example, pathStart 8 and fragmentStart 13 give five
                        // characters.
                        path = str.substring(pathStart, fragmentStart);
                        Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
                    }
                }
                return path;

        }
    }
}
