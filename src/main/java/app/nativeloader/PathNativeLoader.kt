package app.nativeloader

/**
 * Loading happens once per class loader, on first use of the companion, so any subclass access
 * triggers it before native calls.
 */
abstract class PathNativeLoader {
    companion object {
        init {
            // Loads the native path library as soon as the class is initialized.
            System.loadLibrary("androidx.graphics.path")
        }
    }
}
