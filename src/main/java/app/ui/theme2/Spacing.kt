package app.ui.theme2

import B1.h_2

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
   * Equality compares each spacing through h_2.a instead of Float ==, so its NaN and signed-zero
   * handling follows that helper.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Spacing) return false
    val that: Spacing = other
    // Any added spacing needs a matching line here, in hashCode and in toString.
    if (!h_2.a(this.spacing0, that.spacing0)) return false
    if (!h_2.a(this.spacing1, that.spacing1)) return false
    if (!h_2.a(this.spacing4, that.spacing4)) return false
    if (!h_2.a(this.spacing8, that.spacing8)) return false
    if (!h_2.a(this.spacing12, that.spacing12)) return false
    if (!h_2.a(this.spacing16, that.spacing16)) return false
    if (!h_2.a(this.spacing20, that.spacing20)) return false
    if (!h_2.a(this.spacing24, that.spacing24)) return false
    if (!h_2.a(this.spacing28, that.spacing28)) return false
    if (!h_2.a(this.spacing32, that.spacing32)) return false
    if (!h_2.a(this.spacing36, that.spacing36)) return false
    if (!h_2.a(this.spacing40, that.spacing40)) return false
    if (!h_2.a(this.spacing44, that.spacing44)) return false
    if (!h_2.a(this.spacing48, that.spacing48)) return false
    if (!h_2.a(this.spacing52, that.spacing52)) return false
    if (!h_2.a(this.spacing56, that.spacing56)) return false
    if (!h_2.a(this.spacing60, that.spacing60)) return false
    if (!h_2.a(this.spacing64, that.spacing64)) return false
    if (!h_2.a(this.spacing68, that.spacing68)) return false
    if (!h_2.a(this.spacing72, that.spacing72)) return false
    if (!h_2.a(this.spacing76, that.spacing76)) return false
    if (!h_2.a(this.spacing80, that.spacing80)) return false
    if (!h_2.a(this.spacing84, that.spacing84)) return false
    if (!h_2.a(this.spacing88, that.spacing88)) return false
    if (!h_2.a(this.spacing92, that.spacing92)) return false
    if (!h_2.a(this.spacing96, that.spacing96)) return false
    if (!h_2.a(this.spacing100, that.spacing100)) return false
    if (!h_2.a(this.spacing140, that.spacing140)) return false
    if (!h_2.a(this.spacing180, that.spacing180)) return false
    if (!h_2.a(this.spacing240, that.spacing240)) return false
    if (!h_2.a(this.spacing360, that.spacing360)) return false
    return true
  }

  /**
   * Hashes the raw float bits with the 31 multiplier, so 0.0f and -0.0f hash differently; this
   * must stay consistent with what h_2.a treats as equal.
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
   * Each spacing is formatted through h_2.b before joining.
   */
  override fun toString(): String {
    val s = h_2.b(this.spacing0)
    val s1 = h_2.b(this.spacing1)
    val s2 = h_2.b(this.spacing4)
    val s3 = h_2.b(this.spacing8)
    val s4 = h_2.b(this.spacing12)
    val s5 = h_2.b(this.spacing16)
    val s6 = h_2.b(this.spacing20)
    val s7 = h_2.b(this.spacing24)
    val s8 = h_2.b(this.spacing28)
    val s9 = h_2.b(this.spacing32)
    val s10 = h_2.b(this.spacing36)
    val s11 = h_2.b(this.spacing40)
    val s12 = h_2.b(this.spacing44)
    val s13 = h_2.b(this.spacing48)
    val s14 = h_2.b(this.spacing52)
    val s15 = h_2.b(this.spacing56)
    val s16 = h_2.b(this.spacing60)
    val s17 = h_2.b(this.spacing64)
    val s18 = h_2.b(this.spacing68)
    val s19 = h_2.b(this.spacing72)
    val s20 = h_2.b(this.spacing76)
    val s21 = h_2.b(this.spacing80)
    val s22 = h_2.b(this.spacing84)
    val s23 = h_2.b(this.spacing88)
    val s24 = h_2.b(this.spacing92)
    val s25 = h_2.b(this.spacing96)
    val s26 = h_2.b(this.spacing100)
    val s27 = h_2.b(this.spacing140)
    val s28 = h_2.b(this.spacing180)
    val s29 = h_2.b(this.spacing240)
    val s30 = h_2.b(this.spacing360)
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
