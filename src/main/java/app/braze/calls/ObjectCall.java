/*
 * Defers an action on one Object argument, with the cast chosen by kind. Kinds 0 to 2 return a
 * static call's result, while kind 3 and the default act on the argument and return Unit.
 */
package app.braze.calls;

import app.profile.SocialPlatform;

import app.w6_2;

import com.braze.models.Banner;
import com.braze.support.ValidationUtils;

import qp.E_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ObjectCall implements Function0 {
    public final int kind;
    public final Object arg;

    public ObjectCall(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return ValidationUtils.e((E_2)this.arg);
            case 1:
                return bo.app.q_2.d((Banner)this.arg);
            case 2:
                return w6_2.a(this.arg);
            case 3:
                ((androidx.navigation.e_2)this.arg).t();
                // Kind 3 calls t() on the navigation object and returns Unit.
                return Unit.INSTANCE;
            default:
                // The default passes the INSTAGRAM platform to the Function1 callback and ignores
                // the callback's result.
                SocialPlatform platform = SocialPlatform.INSTAGRAM;
                ((Function1)this.arg).invoke(platform);
                return Unit.INSTANCE;
        }
    }
}
