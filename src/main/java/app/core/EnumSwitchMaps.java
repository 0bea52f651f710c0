/*
 * Builds two lookup tables that map enum constants, by ordinal, to small case numbers starting at
 * 1, so switch statements can branch on the table value. Each array is sized from values().length
 * and filled once in the static initializer; a slot left unfilled keeps the default 0, which
 * matches no case.
 */
package app.core;

/** Ordinal lookup tables for switches over the measurement filter enums. */
public final class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$m1_2$b_2 = new int[com.google.android.gms.internal.measurement.m1_2.b_2.values().length];
    /**
     * Declared without an initializer so the static block can assign it exactly once, after the
     * first table has been filled.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$o1_2$b_2;

    static {
        // Each constant is set in its own try so that a NoSuchFieldError for one missing constant
        // leaves only that slot at 0 while the rest still get their numbers; for example BETWEEN's
        // slot holds 4 even if LESS_THAN is absent.
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$m1_2$b_2[com.google.android.gms.internal.measurement.m1_2.b_2.LESS_THAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$m1_2$b_2[com.google.android.gms.internal.measurement.m1_2.b_2.GREATER_THAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$m1_2$b_2[com.google.android.gms.internal.measurement.m1_2.b_2.EQUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$m1_2$b_2[com.google.android.gms.internal.measurement.m1_2.b_2.BETWEEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Sized like the first table, one slot per constant of the second enum, so ordinal() is
        // always a valid index into it.
        $SwitchMap$com$google$android$gms$internal$measurement$o1_2$b_2 = new int[com.google.android.gms.internal.measurement.o1_2.b_2.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$o1_2$b_2[com.google.android.gms.internal.measurement.o1_2.b_2.REGEXP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$o1_2$b_2[com.google.android.gms.internal.measurement.o1_2.b_2.BEGINS_WITH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$o1_2$b_2[com.google.android.gms.internal.measurement.o1_2.b_2.ENDS_WITH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$o1_2$b_2[com.google.android.gms.internal.measurement.o1_2.b_2.PARTIAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$o1_2$b_2[com.google.android.gms.internal.measurement.o1_2.b_2.EXACT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$o1_2$b_2[com.google.android.gms.internal.measurement.o1_2.b_2.IN_LIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
