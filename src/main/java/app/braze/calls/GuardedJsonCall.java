package app.braze.calls;

import android.net.Uri;

import bazaar.tech.com.AppApplication;

import app.x8_2;

import com.braze.ui.BrazeWebViewClient;

import dr.i_2;

import java.io.File;

import org.json.JSONObject;

import t0.n0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Every branch runs inside a try block; any throwable, checked or not, is rethrown unchanged
 * through rethrow.
 */
public final class GuardedJsonCall implements Function0 {
    public final int kind;
    public final Object arg;

    public GuardedJsonCall(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0:
                    return com.braze.support.e_2.b((JSONObject) arg);
                case 1:
                    return x8_2.b((x8_2) arg);
                case 2:
                    return BrazeWebViewClient.b((Uri) arg);
                case 3:
                    int flags = AppApplication.initialFlags;
                    Q6.a_2.a_3 builder = new Q6.a_2.a_3();
                    File cacheDir = ((AppApplication) arg).getCacheDir();
                    // The image cache sits in an image_cache subfolder of the app cache directory.
                    File file = lp.c_2.p(cacheDir, "image_cache");
                    String cacheName = Dr.D_2.b;
                    builder.a = Dr.D_2.a_2.b(file);
                    return builder.a();
                case 4:
                    return bp.o_2.r(((e0.O_2) arg).h().h());
                case 5:
                    ((n0_2) arg).setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                default:
                    ((i_2) arg).close();
                    return Unit.INSTANCE;
            }
        } catch (Throwable e) {
            // rethrow never returns normally; the throw keyword is there only to satisfy the
            // compiler.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
