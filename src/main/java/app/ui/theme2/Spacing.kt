/*
 * Holds thirty-one spacing amounts as plain Float values that the class handles as dp: equality
 * and the text form wrap each value in Dp, while hashing combines the raw float bits with the 31
 * multiplier. Instances come from SpacingProvider.LocalSpacing, whose factory calls Spacing() with
 * every default. equals, hashCode and toString each list the fields in declared order, spacing0 to
 * spacing360. A new amount must therefore be added to the constructor and to all three methods, or
 * equal objects could stop hashing alike.
 */
package app.ui.theme2

import androidx.compose.ui.unit.Dp

/**
 * Fields are raw Float and not Dp, so callers wrap them themselves; for example,
 * Dp(spacing.spacing16) gives 16 dp. The defaults are 0 and 1, then 4 to 100 in steps of four,
 * then 140, 180, 240 and 360.
 */
class Spacing(
  val spacing0: Float = 0.0f,
  val spacing1: Float = 1.0f,
  val spacing4: Float = 4.0f,
  val spacing8: Float = 8.0f,
  val spacing12: Float = 12.0f,
  val spacing16: Float = 16.0f,
  val spacing20: Float = 20.0f,
  val spacing24: Float = 24.0f,
  val spacing28: Float = 28.0f,
  val spacing32: Float = 32.0f,
  val spacing36: Float = 36.0f,
  val spacing40: Float = 40.0f,
  val spacing44: Float = 44.0f,
  val spacing48: Float = 48.0f,
  val spacing52: Float = 52.0f,
  val spacing56: Float = 56.0f,
  val spacing60: Float = 60.0f,
  val spacing64: Float = 64.0f,
  val spacing68: Float = 68.0f,
  val spacing72: Float = 72.0f,
  val spacing76: Float = 76.0f,
  val spacing80: Float = 80.0f,
  val spacing84: Float = 84.0f,
  val spacing88: Float = 88.0f,
  val spacing92: Float = 92.0f,
  val spacing96: Float = 96.0f,
  val spacing100: Float = 100.0f,
  val spacing140: Float = 140.0f,
  val spacing180: Float = 180.0f,
  val spacing240: Float = 240.0f,
  val spacing360: Float = 360.0f
) {
  /**
   * Equality compares each spacing as a Dp instead of Float ==, so its NaN and signed-zero
   * handling follows that helper.
   */
  override fun equals(other: Any?): Boolean {
    // The same instance returns true before any of the 31 comparisons.
    if (this === other) return true
    // Null or another type returns false; the class is final, so no subclass can break symmetry.
    if (other !is Spacing) return false
    val that: Spacing = other
    // Both sides are wrapped the same way, so each check depends only on the two floats. Comparing
    // Spacing() with Spacing(spacing8 = 10f) passes spacing0, spacing1 and spacing4, then returns
    // false at spacing8.
    if (Dp(this.spacing0) != Dp(that.spacing0)) return false
    if (Dp(this.spacing1) != Dp(that.spacing1)) return false
    if (Dp(this.spacing4) != Dp(that.spacing4)) return false
    if (Dp(this.spacing8) != Dp(that.spacing8)) return false
    if (Dp(this.spacing12) != Dp(that.spacing12)) return false
    if (Dp(this.spacing16) != Dp(that.spacing16)) return false
    if (Dp(this.spacing20) != Dp(that.spacing20)) return false
    if (Dp(this.spacing24) != Dp(that.spacing24)) return false
    if (Dp(this.spacing28) != Dp(that.spacing28)) return false
    if (Dp(this.spacing32) != Dp(that.spacing32)) return false
    if (Dp(this.spacing36) != Dp(that.spacing36)) return false
    if (Dp(this.spacing40) != Dp(that.spacing40)) return false
    if (Dp(this.spacing44) != Dp(that.spacing44)) return false
    if (Dp(this.spacing48) != Dp(that.spacing48)) return false
    if (Dp(this.spacing52) != Dp(that.spacing52)) return false
    if (Dp(this.spacing56) != Dp(that.spacing56)) return false
    if (Dp(this.spacing60) != Dp(that.spacing60)) return false
    if (Dp(this.spacing64) != Dp(that.spacing64)) return false
    if (Dp(this.spacing68) != Dp(that.spacing68)) return false
    if (Dp(this.spacing72) != Dp(that.spacing72)) return false
    if (Dp(this.spacing76) != Dp(that.spacing76)) return false
    if (Dp(this.spacing80) != Dp(that.spacing80)) return false
    if (Dp(this.spacing84) != Dp(that.spacing84)) return false
    if (Dp(this.spacing88) != Dp(that.spacing88)) return false
    if (Dp(this.spacing92) != Dp(that.spacing92)) return false
    if (Dp(this.spacing96) != Dp(that.spacing96)) return false
    if (Dp(this.spacing100) != Dp(that.spacing100)) return false
    if (Dp(this.spacing140) != Dp(that.spacing140)) return false
    if (Dp(this.spacing180) != Dp(that.spacing180)) return false
    if (Dp(this.spacing240) != Dp(that.spacing240)) return false
    // Last field; a difference only in spacing360 is caught here after thirty comparisons pass.
    if (Dp(this.spacing360) != Dp(that.spacing360)) return false
    // All 31 pairs matched.
    return true
  }

  /**
   * Hashes the raw float bits with the 31 multiplier, so 0.0f and -0.0f hash differently; this
   * must stay consistent with what Dp equality treats as equal.
   */
  override fun hashCode(): Int = (((((((((((((((((((((((((((((java.lang.Float.floatToIntBits(this.spacing0) * 31 +
      java.lang.Float.floatToIntBits(this.spacing1)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing4)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing8)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing12)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing16)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing20)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing24)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing28)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing32)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing36)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing40)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing44)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing48)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing52)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing56)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing60)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing64)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing68)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing72)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing76)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing80)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing84)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing88)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing92)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing96)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing100)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing140)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing180)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing240)) * 31 +
      java.lang.Float.floatToIntBits(this.spacing360)

  /**
   * Each spacing is formatted as a Dp before joining.
   */
  override fun toString(): String {
    // Each amount is wrapped in Dp before toString, so the text shows dp values, such as 16.0.dp
    // for spacing16, rather than bare floats.
    val spacing0 = Dp(this.spacing0).toString()
    val spacing1 = Dp(this.spacing1).toString()
    val spacing4 = Dp(this.spacing4).toString()
    val spacing8 = Dp(this.spacing8).toString()
    val spacing12 = Dp(this.spacing12).toString()
    val spacing16 = Dp(this.spacing16).toString()
    val spacing20 = Dp(this.spacing20).toString()
    val spacing24 = Dp(this.spacing24).toString()
    val spacing28 = Dp(this.spacing28).toString()
    val spacing32 = Dp(this.spacing32).toString()
    val spacing36 = Dp(this.spacing36).toString()
    val spacing40 = Dp(this.spacing40).toString()
    val spacing44 = Dp(this.spacing44).toString()
    val spacing48 = Dp(this.spacing48).toString()
    val spacing52 = Dp(this.spacing52).toString()
    val spacing56 = Dp(this.spacing56).toString()
    val spacing60 = Dp(this.spacing60).toString()
    val spacing64 = Dp(this.spacing64).toString()
    val spacing68 = Dp(this.spacing68).toString()
    val spacing72 = Dp(this.spacing72).toString()
    val spacing76 = Dp(this.spacing76).toString()
    val spacing80 = Dp(this.spacing80).toString()
    val spacing84 = Dp(this.spacing84).toString()
    val spacing88 = Dp(this.spacing88).toString()
    val spacing92 = Dp(this.spacing92).toString()
    val spacing96 = Dp(this.spacing96).toString()
    val spacing100 = Dp(this.spacing100).toString()
    val spacing140 = Dp(this.spacing140).toString()
    val spacing180 = Dp(this.spacing180).toString()
    val spacing240 = Dp(this.spacing240).toString()
    val spacing360 = Dp(this.spacing360).toString()
    // Labels do not repeat field names. After view_0 and view_1, the number is the amount divided
    // by four, so spacing4 prints as view_1x and spacing8 as view_2x.
    val builder = StringBuilder("Spacing(view_0=").append(spacing0).append(", view_1=").append(spacing1).append(", view_1x=")
    // Each line appends the value for the label opened on the line before, then the next label; a
    // new amount has to fit into this alternation to stay paired with its label.
    builder.append(spacing4).append(", view_2x=").append(spacing8).append(", view_3x=")
    builder.append(spacing12).append(", view_4x=").append(spacing16).append(", view_5x=")
    builder.append(spacing20).append(", view_6x=").append(spacing24).append(", view_7x=")
    builder.append(spacing28).append(", view_8x=").append(spacing32).append(", view_9x=")
    builder.append(spacing36).append(", view_10x=").append(spacing40).append(", view_11x=")
    builder.append(spacing44).append(", view_12x=").append(spacing48).append(", view_13x=")
    builder.append(spacing52).append(", view_14x=").append(spacing56).append(", view_15x=")
    builder.append(spacing60).append(", view_16x=").append(spacing64).append(", view_17x=")
    builder.append(spacing68).append(", view_18x=").append(spacing72).append(", view_19x=")
    builder.append(spacing76).append(", view_20x=").append(spacing80).append(", view_21x=")
    builder.append(spacing84).append(", view_22x=").append(spacing88).append(", view_23x=")
    builder.append(spacing92).append(", view_24x=").append(spacing96).append(", view_25x=")
    // The divide-by-four labels continue past 100: spacing140 is view_35x because 140 / 4 = 35,
    // and spacing180 is view_45x because 180 / 4 = 45.
    builder.append(spacing100).append(", view_35x=").append(spacing140).append(", view_45x=")
    // 240 / 4 = 60 and 360 / 4 = 90 give view_60x and view_90x.
    builder.append(spacing180).append(", view_60x=").append(spacing240).append(", view_90x=")
    return builder.append(spacing360).append(")").toString()
  }
}
