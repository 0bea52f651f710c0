/*
 * Defers a static call on a stored string, chosen by the selector: 0 returns ge_2.c's result, and
 * any other value returns BrazeUser.w's result, computed on every invoke().
 */
package app.dispatch3;

import app.ge_2;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class StringDispatchFunction0 implements Function0 {
    public final int selector;
    public final String target;

    public StringDispatchFunction0(String str, int i) {
        this.selector = i;
        this.target = str;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ge_2.c(this.target);
            default:
                return BrazeUser.w(this.target);
        }
    }
}
