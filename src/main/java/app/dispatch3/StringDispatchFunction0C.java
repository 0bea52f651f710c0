/*
 * Defers one of two static calls on a stored string, picked by the selector: 0 returns z0_2.b's
 * result, and any other value returns UserJavascriptInterfaceBase.m's result, computed each time
 * invoke() runs.
 */
package app.dispatch3;

import app.z0_2;

import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class StringDispatchFunction0C implements Function0 {
    public final int selector;
    public final String target;

    public StringDispatchFunction0C(String str, int i) {
        this.selector = i;
        this.target = str;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return z0_2.b(this.target);
            default:
                return UserJavascriptInterfaceBase.m(this.target);
        }
    }
}
