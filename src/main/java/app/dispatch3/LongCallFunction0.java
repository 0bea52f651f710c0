/*
 * Defers a call to gb_2.a with the stored owner and long value, returning its result each time
 * invoke() runs.
 */
package app.dispatch3;

import app.gb_2;

import kotlin.jvm.functions.Function0;

public final class LongCallFunction0 implements Function0 {
    public final gb_2 owner;
    public final long target;

    public LongCallFunction0(long j, gb_2 owner) {
        this.owner = owner;
        this.target = j;
    }

    @Override
    public final Object invoke() {
        return gb_2.a(this.owner, this.target);
    }
}
