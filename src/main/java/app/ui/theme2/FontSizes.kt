package app.ui.theme2

import B1.v_2

/**
 * Theme text sizes held as packed Long values, each defaulting to the matching FontSizeDefaults
 * entry.
 */
class FontSizes(
  val fontSize1x: Long = FontSizeDefaults.textSize1,
  val fontSize2x: Long = FontSizeDefaults.textSize2,
  val fontSize3x: Long = FontSizeDefaults.textSize3,
  val fontSize4x: Long = FontSizeDefaults.textSize4,
  val fontSize5x: Long = FontSizeDefaults.textSize5,
  val fontSize6x: Long = FontSizeDefaults.textSize6,
  val fontSize7x: Long = FontSizeDefaults.textSize7,
  val fontSize8x: Long = FontSizeDefaults.textSize8,
  val fontSize9x: Long = FontSizeDefaults.textSize9,
  val fontSize10x: Long = FontSizeDefaults.textSize10,
  val fontSize11x: Long = FontSizeDefaults.textSize11,
  val fontSize12x: Long = FontSizeDefaults.textSize12,
  val fontSize13x: Long = FontSizeDefaults.textSize13,
  val fontSize14x: Long = FontSizeDefaults.textSize14,
  val fontSize15x: Long = FontSizeDefaults.textSize15,
  val fontSize16x: Long = FontSizeDefaults.textSize16,
  val fontSize17x: Long = FontSizeDefaults.textSize17,
  val fontSize18x: Long = FontSizeDefaults.textSize18,
  val fontSize19x: Long = FontSizeDefaults.textSize19,
  val fontSize20x: Long = FontSizeDefaults.textSize20,
  val fontSize21x: Long = FontSizeDefaults.textSize21,
  val fontSize22x: Long = FontSizeDefaults.textSize22,
  val fontSize23x: Long = FontSizeDefaults.textSize23,
  val fontSize24x: Long = FontSizeDefaults.textSize24,
  val fontSize25x: Long = FontSizeDefaults.textSize25,
  val fontSize28x: Long = FontSizeDefaults.textSize38
) {
  /**
   * Equality compares every size through v_2.a rather than raw Long equality, so the comparison
   * follows that type's own rules.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FontSizes) return false
    val that: FontSizes = other
    // A new size property must also get a line here, in hashCode and in toString, or equal-looking
    // instances compare unequal or print incompletely.
    if (!v_2.a(this.fontSize1x, that.fontSize1x)) return false
    if (!v_2.a(this.fontSize2x, that.fontSize2x)) return false
    if (!v_2.a(this.fontSize3x, that.fontSize3x)) return false
    if (!v_2.a(this.fontSize4x, that.fontSize4x)) return false
    if (!v_2.a(this.fontSize5x, that.fontSize5x)) return false
    if (!v_2.a(this.fontSize6x, that.fontSize6x)) return false
    if (!v_2.a(this.fontSize7x, that.fontSize7x)) return false
    if (!v_2.a(this.fontSize8x, that.fontSize8x)) return false
    if (!v_2.a(this.fontSize9x, that.fontSize9x)) return false
    if (!v_2.a(this.fontSize10x, that.fontSize10x)) return false
    if (!v_2.a(this.fontSize11x, that.fontSize11x)) return false
    if (!v_2.a(this.fontSize12x, that.fontSize12x)) return false
    if (!v_2.a(this.fontSize13x, that.fontSize13x)) return false
    if (!v_2.a(this.fontSize14x, that.fontSize14x)) return false
    if (!v_2.a(this.fontSize15x, that.fontSize15x)) return false
    if (!v_2.a(this.fontSize16x, that.fontSize16x)) return false
    if (!v_2.a(this.fontSize17x, that.fontSize17x)) return false
    if (!v_2.a(this.fontSize18x, that.fontSize18x)) return false
    if (!v_2.a(this.fontSize19x, that.fontSize19x)) return false
    if (!v_2.a(this.fontSize20x, that.fontSize20x)) return false
    if (!v_2.a(this.fontSize21x, that.fontSize21x)) return false
    if (!v_2.a(this.fontSize22x, that.fontSize22x)) return false
    if (!v_2.a(this.fontSize23x, that.fontSize23x)) return false
    if (!v_2.a(this.fontSize24x, that.fontSize24x)) return false
    if (!v_2.a(this.fontSize25x, that.fontSize25x)) return false
    if (!v_2.a(this.fontSize28x, that.fontSize28x)) return false
    return true
  }

  /**
   * Combines the per-field hashes with the usual 31 multiplier in declaration order; overflow
   * wraps silently, which is harmless for a hash.
   */
  override fun hashCode(): Int = ((((((((((((((((((((((((v_2.d(this.fontSize1x) * 31 +
      v_2.d(this.fontSize2x)) * 31 +
      v_2.d(this.fontSize3x)) * 31 +
      v_2.d(this.fontSize4x)) * 31 +
      v_2.d(this.fontSize5x)) * 31 +
      v_2.d(this.fontSize6x)) * 31 +
      v_2.d(this.fontSize7x)) * 31 +
      v_2.d(this.fontSize8x)) * 31 +
      v_2.d(this.fontSize9x)) * 31 +
      v_2.d(this.fontSize10x)) * 31 +
      v_2.d(this.fontSize11x)) * 31 +
      v_2.d(this.fontSize12x)) * 31 +
      v_2.d(this.fontSize13x)) * 31 +
      v_2.d(this.fontSize14x)) * 31 +
      v_2.d(this.fontSize15x)) * 31 +
      v_2.d(this.fontSize16x)) * 31 +
      v_2.d(this.fontSize17x)) * 31 +
      v_2.d(this.fontSize18x)) * 31 +
      v_2.d(this.fontSize19x)) * 31 +
      v_2.d(this.fontSize20x)) * 31 +
      v_2.d(this.fontSize21x)) * 31 +
      v_2.d(this.fontSize22x)) * 31 +
      v_2.d(this.fontSize23x)) * 31 +
      v_2.d(this.fontSize24x)) * 31 +
      v_2.d(this.fontSize25x)) * 31 +
      v_2.d(this.fontSize28x)

  /**
   * Each size is formatted through v_2.e before being joined into the text form.
   */
  override fun toString(): String {
    val s = v_2.e(this.fontSize1x)
    val s1 = v_2.e(this.fontSize2x)
    val s2 = v_2.e(this.fontSize3x)
    val s3 = v_2.e(this.fontSize4x)
    val s4 = v_2.e(this.fontSize5x)
    val s5 = v_2.e(this.fontSize6x)
    val s6 = v_2.e(this.fontSize7x)
    val s7 = v_2.e(this.fontSize8x)
    val s8 = v_2.e(this.fontSize9x)
    val s9 = v_2.e(this.fontSize10x)
    val s10 = v_2.e(this.fontSize11x)
    val s11 = v_2.e(this.fontSize12x)
    val s12 = v_2.e(this.fontSize13x)
    val s13 = v_2.e(this.fontSize14x)
    val s14 = v_2.e(this.fontSize15x)
    val s15 = v_2.e(this.fontSize16x)
    val s16 = v_2.e(this.fontSize17x)
    val s17 = v_2.e(this.fontSize18x)
    val s18 = v_2.e(this.fontSize19x)
    val s19 = v_2.e(this.fontSize20x)
    val s20 = v_2.e(this.fontSize21x)
    val s21 = v_2.e(this.fontSize22x)
    val s22 = v_2.e(this.fontSize23x)
    val s23 = v_2.e(this.fontSize24x)
    val s24 = v_2.e(this.fontSize25x)
    val s25 = v_2.e(this.fontSize28x)
    // The printed labels read "FontSize" and "view_Nx" rather than the property names, so log text
    // will not match field names.
    val builder = StringBuilder("FontSize(view_1x=").append(s).append(", view_2x=").append(s1).append(", view_3x=")
    builder.append(s2).append(", view_4x=").append(s3).append(", view_5x=")
    builder.append(s4).append(", view_6x=").append(s5).append(", view_7x=")
    builder.append(s6).append(", view_8x=").append(s7).append(", view_9x=")
    builder.append(s8).append(", view_10x=").append(s9).append(", view_11x=")
    builder.append(s10).append(", view_12x=").append(s11).append(", view_13x=")
    builder.append(s12).append(", view_14x=").append(s13).append(", view_15x=")
    builder.append(s14).append(", view_16x=").append(s15).append(", view_17x=")
    builder.append(s16).append(", view_18x=").append(s17).append(", view_19x=")
    builder.append(s18).append(", view_20x=").append(s19).append(", view_21x=")
    builder.append(s20).append(", view_22x=").append(s21).append(", view_23x=")
    builder.append(s22).append(", view_24x=").append(s23).append(", view_25x=")
    // The final entry is labelled view_28x even though its default comes from textSize38.
    return builder.append(s24).append(", view_28x=").append(s25).append(")").toString()
  }
}
