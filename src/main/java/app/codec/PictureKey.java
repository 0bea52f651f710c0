/*
 * Value key made of an int pair plus an index. equals matches only PictureKey instances with the
 * same two pair entries and the same index. hashCode mixes those same three ints with fixed
 * constants, so equal keys always hash alike. The fields are public and mutable, so a key changed
 * after it goes into a hash set or map will no longer be found there.
 */
package app.codec;

import java.util.Arrays;

public final class PictureKey {
    public int index;
    public final int[] pair = new int[2];

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class c = o.getClass();
        // An exact class comparison: an object of any other class is unequal, and the method
        // returns false on the next line.
        PictureKey pictureKey = c == PictureKey.class ? (PictureKey) o : null;
        if (pictureKey == null) return false;
        if (!Arrays.equals((int[]) null, (int[]) null)) return false;
        int[] iArr = this.pair;
        if (iArr[0] != pictureKey.pair[0]) return false;
        if (iArr[1] != pictureKey.pair[1]) return false;
        if (this.index != pictureKey.index) return false;
        if (!Arrays.equals((int[]) null, (int[]) null)) return false;
        if (!Arrays.equals((int[]) null, (int[]) null)) return false;
        if (!Arrays.equals((int[]) null, (int[]) null)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode4 = ((((Arrays.hashCode((int[]) null) + 31) * 961 + 1237) * 31 + 1237) * 31 + 1237) * 961;
        // Only pair[0], pair[1] and index vary between keys here; every other term in the hash is
        // a constant. These are the same fields equals compares.
        int[] iArr = this.pair;
        int hashCode3 = (((((hashCode4 + iArr[0]) * 31 + iArr[1]) * 961 + this.index) * 961 + 1237) * 961 + 1237) * 31;
        int hashCode2 = ((Arrays.hashCode((int[]) null) + hashCode3) * 961 + 1237) * 961;
        int hashCode = (Arrays.hashCode((int[]) null) + hashCode2) * 961;
        return (Arrays.hashCode((int[]) null) + hashCode) * 961 + 1237;
    }
}
