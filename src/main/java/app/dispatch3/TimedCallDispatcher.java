/*
 * Captures a gb_2 and a timestamp and, when invoked, returns cb.a called with both.
 */
package app.dispatch3;

import app.cb;
import app.gb_2;

import kotlin.jvm.functions.Function0;

public final class TimedCallDispatcher implements Function0 {

    public final gb_2 event;
    public final long time;

    /**
     * The timestamp comes first in the constructor but is passed second to cb.a.
     */
    public TimedCallDispatcher(long stamp, gb_2 gb2) {
        this.event = gb2;
        this.time = stamp;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return cb.a(this.event, this.time);
    }
}
