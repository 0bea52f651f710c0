/*
 * Integer helpers for protobuf size arithmetic: one adds three sizes to CodedOutputStream.O0 of a
 * value, and the other multiplies (base + x_2.a(value)) by a count.
 */
package app.proto;

import ap.x_2;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;

public final class ProtoSizes {
    public static int sumSizes(int value, int size1, int size2, int size3) {
        return size1 + CodedOutputStream.O0(value) + size2 + size3;
    }

    public static int repeatedSize(int base, int multiplier, long value) {
        return (base + x_2.a(value)) * multiplier;
    }

}
