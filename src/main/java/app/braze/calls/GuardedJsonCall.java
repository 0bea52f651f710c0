package app.braze.calls;

import bazaar.tech.com.AppApplication;

import coil.disk.DiskCache;

import java.io.File;

import kotlin.io.FilesKt;

import kotlin.jvm.functions.Function0;

/**
 * Every branch runs inside a try block; any throwable, checked or not, is rethrown unchanged
 * through rethrow.
 *
 * Only the kind the app uses is here; the other kinds are in GuardedJsonCallUnused.java, kept out of the build.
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
                case 3:
                default:
                    DiskCache.Builder builder = new DiskCache.Builder();
                    File cacheDir = ((AppApplication) arg).getCacheDir();
                    // The image cache sits in an image_cache subfolder of the app cache directory.
                    File file = FilesKt.resolve(cacheDir, "image_cache");
                    builder.directory(file);
                    return builder.build();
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
