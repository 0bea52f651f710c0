/*
 * A tagged logger. Its log call filters by a fixed minimum level, builds one message from the
 * arguments, and hands it to a static set of printers shared by every instance. The Android Log
 * printer is in the set from class load. Each Logger carries its own tag, while the level and the
 * printers are global.
 */
package app.support;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Fans log lines out to every registered Printer, but only at or above the static minimum level.
 */
public final class Logger {
    /**
     * Copy-on-write, so printers can be added or removed while a log call is iterating without a
     * concurrent-modification error.
     */
    public static final CopyOnWriteArraySet<Printer> printers = new CopyOnWriteArraySet<>();
    /**
     * Being static final and assigned in the static block, the minimum can never change at run
     * time.
     */
    public static final int level;
    /**
     * The tag is public and mutable, so a change affects only later log calls on that instance.
     */
    public String tag;

    public interface Printer {
        void print(int level, String tag, String s, Throwable t);
    }

    static {
        // Maps levels 0 to 3 onto verbose, info, warn and error; any other level prints nothing.
        Printer androidPrinter = (level, tag, s, t) -> {
            switch (level) {
                case 0: Log.v(tag, s, t); break;
                case 1: Log.i(tag, s, t); break;
                case 2: Log.w(tag, s, t); break;
                case 3: Log.e(tag, s, t); break;
            }
        };
        // With the minimum at 3, only level-3 (error) calls reach the printers; levels 0 to 2
        // return null.
        level = 3;
        // The Android printer is registered at class load, so the set is empty only if a caller
        // removes it.
        printers.add(androidPrinter);
    }

    /**
     * forTag always sets the tag. An instance made with the implicit constructor keeps a null tag.
     */
    public static Logger forTag(String tag) {
        Logger logger = new Logger();
        logger.tag = tag;
        return logger;
    }

    /**
     * Joins the arguments with single spaces and hands the text to every printer. Returns null
     * when the call is filtered out. If several arguments are Throwables, only the last one is
     * passed on, though every one is still printed as text.
     */
    public final String log(int level, Object... args) {
        // Levels above 3 pass this filter and reach the printers. The Android printer prints
        // nothing for them, yet log still returns the text.
        if (Logger.level > level ||
                printers.size() <= 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        Throwable t = null;
        for (Object arg : args) {
            if (arg instanceof Throwable) {
                t = (Throwable) arg;
            }
            // String.valueOf turns a null argument into "null" and a Throwable into its toString,
            // so no argument is dropped from the text.
            builder.append(String.valueOf(arg)).append(" ");
        }
        // Trim removes the trailing space added after the last argument, e.g. ("a", 1) gives "a
        // 1".
        String s = builder.toString().trim();
        for (Printer printer : printers) {
            // Every printer gets the same level, tag, text and throwable. A printer that throws
            // stops the loop before the printers after it.
            printer.print(level, tag, s, t);
        }
        return s;
    }
}
