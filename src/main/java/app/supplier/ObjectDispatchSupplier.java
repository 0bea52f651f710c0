package app.supplier;

import bazaar.tech.com.AppApplication;

import java.io.File;

import kotlin.io.FilesKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds an untyped target whose runtime type must match what the chosen variant casts it to, or
 * invoke throws ClassCastException.
 *
 * Only the kind the app uses is here; the other kinds are in ObjectDispatchSupplierUnused.java, kept out of the build.
 */
public final class ObjectDispatchSupplier implements Function0 {
    public final int variant;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (variant) {
            case 8:
            default:
                // Builds the absolute path of "prefs.preferences_pb" inside the app's private
                // files directory.
                File filesDir = ((AppApplication) this.target).getFilesDir();
                Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
                String absolutePath = FilesKt.resolve(filesDir, "prefs.preferences_pb").getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                return absolutePath;
        }
    }

    /**
     * The variant must agree with the target's type; the constructor does not check this.
     */
    public ObjectDispatchSupplier(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }
}
