package app.ui.theme2

import androidx.compose.ui.unit.Dp

/**
 * Theme spacing values as plain Floats, each named after its default amount.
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
    if (this === other) return true
    if (other !is Spacing) return false
    val that: Spacing = other
    // Any added spacing needs a matching line here, in hashCode and in toString.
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
    if (Dp(this.spacing360) != Dp(that.spacing360)) return false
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
    val s = Dp(this.spacing0).toString()
    val s1 = Dp(this.spacing1).toString()
    val s2 = Dp(this.spacing4).toString()
    val s3 = Dp(this.spacing8).toString()
    val s4 = Dp(this.spacing12).toString()
    val s5 = Dp(this.spacing16).toString()
    val s6 = Dp(this.spacing20).toString()
    val s7 = Dp(this.spacing24).toString()
    val s8 = Dp(this.spacing28).toString()
    val s9 = Dp(this.spacing32).toString()
    val s10 = Dp(this.spacing36).toString()
    val s11 = Dp(this.spacing40).toString()
    val s12 = Dp(this.spacing44).toString()
    val s13 = Dp(this.spacing48).toString()
    val s14 = Dp(this.spacing52).toString()
    val s15 = Dp(this.spacing56).toString()
    val s16 = Dp(this.spacing60).toString()
    val s17 = Dp(this.spacing64).toString()
    val s18 = Dp(this.spacing68).toString()
    val s19 = Dp(this.spacing72).toString()
    val s20 = Dp(this.spacing76).toString()
    val s21 = Dp(this.spacing80).toString()
    val s22 = Dp(this.spacing84).toString()
    val s23 = Dp(this.spacing88).toString()
    val s24 = Dp(this.spacing92).toString()
    val s25 = Dp(this.spacing96).toString()
    val s26 = Dp(this.spacing100).toString()
    val s27 = Dp(this.spacing140).toString()
    val s28 = Dp(this.spacing180).toString()
    val s29 = Dp(this.spacing240).toString()
    val s30 = Dp(this.spacing360).toString()
    // Labels do not follow the property names: spacing1 prints as view_1 and spacing4 as view_1x,
    // so the label number is the value divided by four.
    val builder = StringBuilder("Spacing(view_0=").append(s).append(", view_1=").append(s1).append(", view_1x=")
    builder.append(s2).append(", view_2x=").append(s3).append(", view_3x=")
    builder.append(s4).append(", view_4x=").append(s5).append(", view_5x=")
    builder.append(s6).append(", view_6x=").append(s7).append(", view_7x=")
    builder.append(s8).append(", view_8x=").append(s9).append(", view_9x=")
    builder.append(s10).append(", view_10x=").append(s11).append(", view_11x=")
    builder.append(s12).append(", view_12x=").append(s13).append(", view_13x=")
    builder.append(s14).append(", view_14x=").append(s15).append(", view_15x=")
    builder.append(s16).append(", view_16x=").append(s17).append(", view_17x=")
    builder.append(s18).append(", view_18x=").append(s19).append(", view_19x=")
    builder.append(s20).append(", view_20x=").append(s21).append(", view_21x=")
    builder.append(s22).append(", view_22x=").append(s23).append(", view_23x=")
    builder.append(s24).append(", view_24x=").append(s25).append(", view_25x=")
    // The larger steps keep the same quarter scale: 140 prints as view_35x, 180 as view_45x, 240
    // as view_60x and 360 as view_90x.
    builder.append(s26).append(", view_35x=").append(s27).append(", view_45x=")
    builder.append(s28).append(", view_60x=").append(s29).append(", view_90x=")
    return builder.append(s30).append(")").toString()
  }
}
