/*
 * Holds one public static array of the integers one through nine.
 */
package app.session2;

public final class SequenceTable {

    public static final int[] sequence = {1, 2, 3, 4, 5, 6, 7, 8, 9};
}
