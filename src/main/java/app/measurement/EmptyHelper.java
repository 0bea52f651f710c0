/*
 * Holds one static method whose empty body has no effect when called.
 */
package app.measurement;

public final class EmptyHelper {
    public static void doNothing() {
    }
}
