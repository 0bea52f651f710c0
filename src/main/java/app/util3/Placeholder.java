package app.util3;

/**
 * Holds a method that does nothing.
 */
public final class Placeholder {

    /**
     * Has no body, so calling it never has side effects.
     */
    public static void noop() {}
}
