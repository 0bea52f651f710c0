/*
 * A Function0 that passes its stored string to one of four calls chosen by classId. Cases 0 to 2
 * each use a specific call, and any other classId uses DefaultBrazeImageLoader.f. Both fields are
 * final, so every invoke passes the same string.
 */
package app.dispatch2;

import app.oa_2;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.push.BrazePushReceiver;
import com.braze.support.BrazeLogger;

import kotlin.jvm.functions.Function0;

public final class StringProvider implements Function0 {
    /** Selects which call {@link #invoke()} makes. */
    public final int classId;
    public final String value;

    public StringProvider(String str, int classId) {
        this.classId = classId;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                String string = this.value;
                return BrazePushReceiver.Companion.l(string);
            }
            case 1: {
                return BrazeLogger.h(this.value);
            }
            case 2: {
                return oa_2.b(this.value);
            }
        }
        return DefaultBrazeImageLoader.f(this.value);
    }
}
