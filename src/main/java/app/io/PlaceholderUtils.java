/*
 * Declares a final class with no members, so it holds nothing.
 */
package app.io;

public final class PlaceholderUtils {
}
