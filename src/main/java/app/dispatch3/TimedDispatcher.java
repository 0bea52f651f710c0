/*
 * Acts as a no-argument callback that also carries a long time value. The constructor used decides
 * the selector. The eb_2 and gb_2 constructor sets 0, which calls cb.a with both and the time. The
 * f1_2 and String constructor sets 1, which calls f1_2.a with the time, the store and the string.
 */
package app.dispatch3;

import app.cb;
import app.eb_2;
import app.f1_2;
import app.gb_2;

import kotlin.jvm.functions.Function0;

public final class TimedDispatcher implements Function0 {

    public final int selector;
    public final long time;
    public final Object first;
    public final Object second;

    /**
     * Fixes selector 1 with the f1_2 in first and the string in second, matching the default
     * branch.
     */
    public TimedDispatcher(long time, f1_2 checksum, String logger) {
        this.selector = 1;
        this.time = time;
        this.first = checksum;
        this.second = logger;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int selector = this.selector;
        switch (selector) {
            case 0: {
                gb_2 gb2 = (gb_2) this.second;
                long now = this.time;
                return cb.a((eb_2) this.first, gb2, now);
            }
            default: {
                f1_2 store = (f1_2) this.first;
                String value = (String) this.second;
                // Here the time is the first argument, while case 0 passes it last.
                return f1_2.a(this.time, store, value);
            }
        }
    }

    /**
     * Fixes selector 0, so invoke passes eb_2, gb_2 and then the time to cb.a.
     */
    public TimedDispatcher(eb_2 eb2, gb_2 gb2, long time) {
        this.selector = 0;
        this.first = eb2;
        this.second = gb2;
        this.time = time;
    }
}
