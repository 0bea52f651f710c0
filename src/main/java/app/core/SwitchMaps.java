/*
 * Holds lookup tables that turn enum constants into case numbers for switch statements, one each
 * for s1_2.d_2, s1_2.e_2 and j6_2. Each array is sized to its enum's constant count and indexed by
 * ordinal. Listed constants map to 1, 2, 3 and so on in the order set here, and any constant not
 * listed keeps the default 0.
 */
package app.core;

import com.google.android.gms.internal.measurement.j6_2;

public final class SwitchMaps {
  public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$s1_2$d_2 = new int[com.google.android.gms.internal.measurement.s1_2.d_2.values().length];
  public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$s1_2$e_2;
  public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$j6_2;

  static {
    // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError) leaves
    // only that slot at 0 and the remaining entries are still filled.
    try {
      // For example DENIED maps to 1 and GRANTED to 2, so a switch reads this array at
      // value.ordinal() and branches on 1 or 2.
      $SwitchMap$com$google$android$gms$internal$measurement$s1_2$d_2[com.google.android.gms.internal.measurement.s1_2.d_2.DENIED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$android$gms$internal$measurement$s1_2$d_2[com.google.android.gms.internal.measurement.s1_2.d_2.GRANTED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$google$android$gms$internal$measurement$s1_2$e_2 = new int[com.google.android.gms.internal.measurement.s1_2.e_2.values().length];
    try {
      // AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA and AD_PERSONALIZATION get 1 through 4 in that
      // order.
      $SwitchMap$com$google$android$gms$internal$measurement$s1_2$e_2[com.google.android.gms.internal.measurement.s1_2.e_2.AD_STORAGE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$android$gms$internal$measurement$s1_2$e_2[com.google.android.gms.internal.measurement.s1_2.e_2.ANALYTICS_STORAGE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$android$gms$internal$measurement$s1_2$e_2[com.google.android.gms.internal.measurement.s1_2.e_2.AD_USER_DATA.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$android$gms$internal$measurement$s1_2$e_2[com.google.android.gms.internal.measurement.s1_2.e_2.AD_PERSONALIZATION.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$google$android$gms$internal$measurement$j6_2 = new int[j6_2.values().length];
    try {
      // DEBUG, ERROR, WARN and VERBOSE get 1 through 4; any other j6_2 constant stays 0.
      $SwitchMap$com$google$android$gms$internal$measurement$j6_2[j6_2.DEBUG.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$android$gms$internal$measurement$j6_2[j6_2.ERROR.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$android$gms$internal$measurement$j6_2[j6_2.WARN.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$android$gms$internal$measurement$j6_2[j6_2.VERBOSE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
  }
}
