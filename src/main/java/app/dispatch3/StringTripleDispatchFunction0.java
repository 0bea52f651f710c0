/*
 * Defers one of three static calls on a stored string, chosen by the selector: 0 returns ge_2.b's
 * result, 1 returns l1_2.b's result, and any other value returns BrazeUser.R's result, computed on
 * each invoke().
 */
package app.dispatch3;

import app.ge_2;
import app.l1_2;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class StringTripleDispatchFunction0 implements Function0 {
    public final int selector;
    public final String target;

    public StringTripleDispatchFunction0(String str, int i) {
        this.selector = i;
        this.target = str;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ge_2.b(this.target);
            case 1:
                return l1_2.b(this.target);
            default:
                return BrazeUser.R(this.target);
        }
    }
}
