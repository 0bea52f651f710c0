/*
 * Static helpers: one reads required long columns for the cursor mappers, one appends to a
 * builder, one passes five ints on in turn.
 */
package app.bundle2;

public final class CursorHelpersKt {
    // Checks the previously read value, then reads a non-null long from the given column
    public static final Long readLongColumn(Long previous, O3.SqlCursor cursor, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(previous);
        Long value = cursor.getLong(i);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
        return value;
    }

    /**
     * Mutates the caller's builder, so a builder holding "t=" given 5 and "ms" returns "t=5ms" and
     * keeps that text.
     */
    public static String appendAndBuild(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void checkAll(int first, int second, int third, int fourth, int fifth) {
        Ja.c_2.b(first);
        Ja.c_2.b(second);
        Ja.c_2.b(third);
        Ja.c_2.b(fourth);
        Ja.c_2.b(fifth);
    }
}
