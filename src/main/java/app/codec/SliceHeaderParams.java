/*
 * Holds the parsed count and three parallel arrays, each of length count plus one.
 */
package app.codec;

public final class SliceHeaderParams {
    public int count;
    public int[] keys;
    public int[] values;
    public boolean[] enabled;
}
