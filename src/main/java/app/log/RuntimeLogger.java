package app.log;

import android.os.Build;
import android.util.Log;

/**
 * Lightweight utility for logging debug and error messages under a common tag prefix.
 * Uses {@link android.util.Log} and respects {@link Log#isLoggable(String, int)}.
 */
public final class RuntimeLogger {

    /** Logs a debug message using a prefixed tag, formatted with the provided argument. */
    public static void logDebug(String tag, String message, Object arg) {
        String baseTag = tagFor(tag);
        if (Log.isLoggable(baseTag, Log.DEBUG)) {
            // The format runs only after the loggable check, so disabled debug logging skips
            // formatting; a message with mismatched specifiers throws only when enabled.
            Log.d(baseTag, String.format(message, arg));
        }
    }

    /** Logs an error message with the provided throwable using a prefixed tag. */
    public static void logError(String tag, String message, Exception error) {
        String baseTag = tagFor(tag);
        if (Log.isLoggable(baseTag, Log.ERROR)) {
            Log.e(baseTag, message, error);
        }
    }

    /**
     * Builds a prefixed log tag. On API < 26 the tag is cut to 23 characters;
     * on API >= 26 it is returned whole.
     */
    public static String tagFor(String tag) {
        // Before API 26 tags longer than 23 characters are rejected by isLoggable, so the prefixed
        // tag is cut; e.g. a 30-character tag keeps its first 23 characters.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            String prefixed = "TRuntime.".concat(tag);
            return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
        } else {
            return "TRuntime.".concat(tag);
        }
    }
}
