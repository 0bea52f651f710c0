/*
 * Builds lookup tables that turn the runtime ordinal of each enum constant into a small fixed case
 * number, with one int array per enum type. Each table gets one slot per constant the enum has
 * when this class is initialized. The static block then writes a number, starting at 1, for each
 * constant it names. Slots that are never written keep Java's default of 0, so a reader can treat
 * 0 as "no known case". All tables are filled once, during class initialization, before any reader
 * can see them.
 */
package com.google.firebase.firestore.remote;

import Fc.g_2;
import Fc.l_2;
import Hc.G_2;

import vd.k;
import vd.p_2;
import vd.r_2;
import vd.s_2;
import vd.u_2;
import vd.w_2;

/**
 * Maps enum ordinals to switch case numbers for the enums the serializer switches over.
 * Constants missing at runtime are skipped.
 */
public final class e_2$a {
  /**
   * Sized from values().length at load time, so it covers every ordinal of the enum actually
   * present, including constants this block never names; those slots stay 0.
   */
  public static final int[] $SwitchMap$vd$p_2$c_2 =
      new int[p_2.c_2.values().length];

  public static final int[] $SwitchMap$vd$s_2$h_2$b_2 = new int[s_2.h_2.b_2.values().length];
  public static final int[] $SwitchMap$vd$s_2$f_2$b_2 =
          new int[s_2.f_2.b_2.values().length];
  public static final int[] $SwitchMap$vd$u_2$c_2 =
          new int[u_2.c_2.values().length];
  /**
   * The tables share no state, and each one is indexed only by ordinals of its own enum type.
   */
  public static final int[] $SwitchMap$Hc$G_2 = new int[G_2.values().length];
  public static final int[] $SwitchMap$vd$r_2$c_2 =
          new int[r_2.c_2.values().length];
  public static final int[] $SwitchMap$vd$s_2$e_2 =
          new int[s_2.e_2.values().length];
  public static final int[] $SwitchMap$vd$s_2$k$b_2 = new int[s_2.k.b_2.values().length];

  /**
   * Case numbers are local to each table. Here GREATER_THAN maps to 5 and GREATER_THAN_OR_EQUAL to
   * 6, while the s_2.f_2.b_2 table uses the reverse order, so numbers must never be compared
   * across tables.
   */
  public static final int[] $SwitchMap$Fc$l_2$b_2 = new int[l_2.b_2.values().length];

  public static final int[] $SwitchMap$Fc$g_2$a_2 = new int[g_2.a_2.values().length];
  public static final int[] $SwitchMap$vd$s_2$d_2$b_2 = new int[s_2.d_2.b_2.values().length];
  public static final int[] $SwitchMap$vd$k$c_2$c_3 = new int[k.c_2.c_3.values().length];
  public static final int[] $SwitchMap$vd$w_2$c_2 = new int[w_2.c_2.values().length];

  static {
    // Each assignment has its own try. A constant missing from the enum loaded at runtime then
    // raises NoSuchFieldError for that one line only, the catch drops it, and the rest of the
    // table is still filled.
    try {
      // Reading ordinal() at runtime, rather than assuming declaration order, keeps the mapping
      // right if the enum's constants are reordered; for example, if TARGET_CHANGE had ordinal 3,
      // slot 3 would receive 1.
      $SwitchMap$vd$p_2$c_2[p_2.c_2.TARGET_CHANGE.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$p_2$c_2[p_2.c_2.DOCUMENT_CHANGE.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$p_2$c_2[p_2.c_2.DOCUMENT_DELETE.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$p_2$c_2[p_2.c_2.DOCUMENT_REMOVE.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$p_2$c_2[p_2.c_2.FILTER.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {}
    try {
      // RESPONSETYPE_NOT_SET gets its own case number, 6, so the unset state stays distinct from
      // the unmapped value 0.
      $SwitchMap$vd$p_2$c_2[p_2.c_2.RESPONSETYPE_NOT_SET.ordinal()] = 6;
    } catch (NoSuchFieldError ignored) {}

    try {
      $SwitchMap$vd$u_2$c_2[u_2.c_2.NO_CHANGE.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$u_2$c_2[u_2.c_2.ADD.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$u_2$c_2[u_2.c_2.REMOVE.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$u_2$c_2[u_2.c_2.CURRENT.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$u_2$c_2[u_2.c_2.RESET.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {}
    try {
      // UNRECOGNIZED is mapped like any other constant, to 6, so it lands in its own case instead
      // of the 0 slot.
      $SwitchMap$vd$u_2$c_2[u_2.c_2.UNRECOGNIZED.ordinal()] = 6;
    } catch (NoSuchFieldError ignored) {}

    try {
      $SwitchMap$vd$s_2$e_2[s_2.e_2.ASCENDING.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$s_2$e_2[s_2.e_2.DESCENDING.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}

    try {
      $SwitchMap$vd$s_2$f_2$b_2[s_2.f_2.b_2.LESS_THAN.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$s_2$f_2$b_2[s_2.f_2.b_2.LESS_THAN_OR_EQUAL.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$s_2$f_2$b_2[s_2.f_2.b_2.EQUAL.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$s_2$f_2$b_2[s_2.f_2.b_2.NOT_EQUAL.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$s_2$f_2$b_2[s_2.f_2.b_2.GREATER_THAN_OR_EQUAL.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$s_2$f_2$b_2[s_2.f_2.b_2.GREATER_THAN.ordinal()] = 6;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$s_2$f_2$b_2[s_2.f_2.b_2.ARRAY_CONTAINS.ordinal()] = 7;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$s_2$f_2$b_2[s_2.f_2.b_2.IN.ordinal()] = 8;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$s_2$f_2$b_2[s_2.f_2.b_2.ARRAY_CONTAINS_ANY.ordinal()] = 9;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$s_2$f_2$b_2[s_2.f_2.b_2.NOT_IN.ordinal()] = 10;
    } catch (NoSuchFieldError ignored) {}

    // l_2.b_2 has the same ten constant names as s_2.f_2.b_2 but is a separate enum with its own
    // ordinals, so it needs its own array.
    try {
      $SwitchMap$Fc$l_2$b_2[l_2.b_2.LESS_THAN.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$Fc$l_2$b_2[l_2.b_2.LESS_THAN_OR_EQUAL.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$Fc$l_2$b_2[l_2.b_2.EQUAL.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$Fc$l_2$b_2[l_2.b_2.NOT_EQUAL.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$Fc$l_2$b_2[l_2.b_2.GREATER_THAN.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$Fc$l_2$b_2[l_2.b_2.GREATER_THAN_OR_EQUAL.ordinal()] = 6;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$Fc$l_2$b_2[l_2.b_2.ARRAY_CONTAINS.ordinal()] = 7;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$Fc$l_2$b_2[l_2.b_2.IN.ordinal()] = 8;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$Fc$l_2$b_2[l_2.b_2.ARRAY_CONTAINS_ANY.ordinal()] = 9;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$Fc$l_2$b_2[l_2.b_2.NOT_IN.ordinal()] = 10;
    } catch (NoSuchFieldError ignored) {}

    // Four constants are numbered 1 to 4; any further constants that s_2.k.b_2 may have keep 0.
    try {
      $SwitchMap$vd$s_2$k$b_2[s_2.k.b_2.IS_NAN.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$s_2$k$b_2[s_2.k.b_2.IS_NULL.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$s_2$k$b_2[s_2.k.b_2.IS_NOT_NAN.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$s_2$k$b_2[s_2.k.b_2.IS_NOT_NULL.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}

    try {
      $SwitchMap$vd$s_2$d_2$b_2[s_2.d_2.b_2.AND.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$s_2$d_2$b_2[s_2.d_2.b_2.OR.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}

    try {
      $SwitchMap$vd$s_2$h_2$b_2[s_2.h_2.b_2.COMPOSITE_FILTER.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$s_2$h_2$b_2[s_2.h_2.b_2.FIELD_FILTER.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$s_2$h_2$b_2[s_2.h_2.b_2.UNARY_FILTER.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}

    // g_2.a_2 and s_2.d_2.b_2 both map AND to 1 and OR to 2, but through separate arrays because
    // their ordinals are independent.
    try {
      $SwitchMap$Fc$g_2$a_2[g_2.a_2.AND.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$Fc$g_2$a_2[g_2.a_2.OR.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}

    // The four G_2 constants get 1 to 4 in the order written here; the numbers are chosen by this
    // code and do not depend on their ordinals.
    try {
      $SwitchMap$Hc$G_2[G_2.LISTEN.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$Hc$G_2[G_2.EXISTENCE_FILTER_MISMATCH.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$Hc$G_2[G_2.EXISTENCE_FILTER_MISMATCH_BLOOM.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$Hc$G_2[G_2.LIMBO_RESOLUTION.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}

    // The four k.c_2.c_3 constants are numbered 1 to 4 in the order written here.
    try {
      $SwitchMap$vd$k$c_2$c_3[k.c_2.c_3.SET_TO_SERVER_VALUE.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$k$c_2$c_3[k.c_2.c_3.APPEND_MISSING_ELEMENTS.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$k$c_2$c_3[k.c_2.c_3.REMOVE_ALL_FROM_ARRAY.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$k$c_2$c_3[k.c_2.c_3.INCREMENT.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}

    // CONDITIONTYPE_NOT_SET takes 3, so the unset case is a known case rather than 0.
    try {
      $SwitchMap$vd$r_2$c_2[r_2.c_2.UPDATE_TIME.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$r_2$c_2[r_2.c_2.EXISTS.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$r_2$c_2[r_2.c_2.CONDITIONTYPE_NOT_SET.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}

    // The w_2.c_2 table is filled last; its three constants get 1 to 3.
    try {
      $SwitchMap$vd$w_2$c_2[w_2.c_2.UPDATE.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      $SwitchMap$vd$w_2$c_2[w_2.c_2.DELETE.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      // Once this last entry runs, class initialization ends, and every table holds a number for
      // each named constant that exists at runtime.
      $SwitchMap$vd$w_2$c_2[w_2.c_2.VERIFY.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
  }
}
