/*
 * Defers one of five static calls on a single string, chosen by kind. Kind 0 to 3 each have a
 * branch, and any other value uses the default.
 */
package app.braze.calls;

import app.f1_2;
import app.l3_2;
import app.q5_2;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.support.b_2;

import kotlin.jvm.functions.Function0;

public final class ImageLoaderCall implements Function0 {
    public final int kind;
    public final String arg;

    public ImageLoaderCall(String arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Values above 3, and negative values, all fall to the default branch.
        switch(this.kind) {
            case 0:
                return b_2.a(this.arg);
            case 1:
                return f1_2.d(this.arg);
            case 2:
                return l3_2.c(this.arg);
            case 3:
                return q5_2.c(this.arg);
            default:
                return DefaultBrazeImageLoader.k(this.arg);
        }
    }
}
