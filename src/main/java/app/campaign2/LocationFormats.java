package app.campaign2;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Shared formatters using Locale.ROOT so the decimal point is always '.', whatever the device
 * locale.
 */
public final class LocationFormats {

  /**
   * Always six decimal places.
   */
  public static final DecimalFormat SIX_DECIMALS =
      new DecimalFormat(".000000", DecimalFormatSymbols.getInstance(Locale.ROOT));

  /**
   * At most two decimal places, truncated rather than rounded.
   */
  public static final DecimalFormat TRUNCATED_TWO_DECIMALS =
      new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.ROOT));

  static {
    // Rounds toward zero, so 1.239 formats as "1.23" and -1.239 as "-1.23".
    TRUNCATED_TWO_DECIMALS.setRoundingMode(RoundingMode.DOWN);
  }
}
