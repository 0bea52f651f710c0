/*
 * An empty final class with no members.
 */
package app.sheet2;

public final class BottomSheetUtils {
}
