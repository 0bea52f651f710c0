/*
 * Declares an empty final class with no members or behavior.
 */
package app.braze.calls;

public final class Placeholder {
}
