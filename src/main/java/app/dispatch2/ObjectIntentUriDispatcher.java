/*
 * Defers one of six operations on a stored argument. Three of them make a call and return its
 * result, while the other three invoke a stored function or update held state and return Unit.
 */
package app.dispatch2;

import android.content.Intent;
import android.net.Uri;

import app.gb_2;
import app.v5_2;

import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.actions.brazeactions.BrazeActionParser;

public final class ObjectIntentUriDispatcher implements kotlin.jvm.functions.Function0 {
    public final int $selector;
    public final Object arg;

    public ObjectIntentUriDispatcher(Object arg, int selector) {
        this.$selector = selector;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return switch (this.$selector) {
            case 0 -> BrazeNotificationUtils.m0((Intent) this.arg);
            case 1 -> {
                ((kotlin.jvm.functions.Function0) this.arg).invoke();
                yield kotlin.Unit.INSTANCE;
            }
            case 2 -> v5_2.a((gb_2) this.arg);
            case 3 -> BrazeActionParser.i((Uri) this.arg);
            case 4 -> {
                Sh.AuthAction.LogInAction logInAction = Sh.AuthAction.LogInAction.instance;
                ((kotlin.jvm.functions.Function1) this.arg).invoke(logInAction);
                yield kotlin.Unit.INSTANCE;
            }
            default -> {
                ((t0.n0_2) this.arg).setValue(Boolean.FALSE);
                yield kotlin.Unit.INSTANCE;
            }
        };
    }
}
