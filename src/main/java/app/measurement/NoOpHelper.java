/*
 * Holds one static method with an empty body, so calling it does nothing.
 */
package app.measurement;

public final class NoOpHelper {
    public static void doNothing() {
    }
}
