/*
 * Bundles twenty-six text sizes into one immutable value with hand-written equality, hashing and
 * text form, so it behaves like a data class. UI code reaches instances through
 * FontSizeDefaults.LocalFontSizes, whose default passes no arguments and so takes every
 * FontSizeDefaults entry. equals, hashCode and toString each walk the fields in declared order,
 * fontSize1x through fontSize28x. A new size therefore has to be added to the constructor and to
 * all three methods, or the methods would disagree about which fields make two instances alike.
 */
package app.ui.theme2

import androidx.compose.ui.unit.TextUnit

/**
 * Theme text sizes held as TextUnit (sp) values, each defaulting to the matching FontSizeDefaults
 * entry.
 */
class FontSizes(
  val fontSize1x: TextUnit = FontSizeDefaults.textSize1,
  val fontSize2x: TextUnit = FontSizeDefaults.textSize2,
  val fontSize3x: TextUnit = FontSizeDefaults.textSize3,
  val fontSize4x: TextUnit = FontSizeDefaults.textSize4,
  val fontSize5x: TextUnit = FontSizeDefaults.textSize5,
  val fontSize6x: TextUnit = FontSizeDefaults.textSize6,
  val fontSize7x: TextUnit = FontSizeDefaults.textSize7,
  val fontSize8x: TextUnit = FontSizeDefaults.textSize8,
  val fontSize9x: TextUnit = FontSizeDefaults.textSize9,
  val fontSize10x: TextUnit = FontSizeDefaults.textSize10,
  val fontSize11x: TextUnit = FontSizeDefaults.textSize11,
  val fontSize12x: TextUnit = FontSizeDefaults.textSize12,
  val fontSize13x: TextUnit = FontSizeDefaults.textSize13,
  val fontSize14x: TextUnit = FontSizeDefaults.textSize14,
  val fontSize15x: TextUnit = FontSizeDefaults.textSize15,
  val fontSize16x: TextUnit = FontSizeDefaults.textSize16,
  val fontSize17x: TextUnit = FontSizeDefaults.textSize17,
  val fontSize18x: TextUnit = FontSizeDefaults.textSize18,
  val fontSize19x: TextUnit = FontSizeDefaults.textSize19,
  val fontSize20x: TextUnit = FontSizeDefaults.textSize20,
  val fontSize21x: TextUnit = FontSizeDefaults.textSize21,
  val fontSize22x: TextUnit = FontSizeDefaults.textSize22,
  val fontSize23x: TextUnit = FontSizeDefaults.textSize23,
  val fontSize24x: TextUnit = FontSizeDefaults.textSize24,
  val fontSize25x: TextUnit = FontSizeDefaults.textSize25,
  val fontSize28x: TextUnit = FontSizeDefaults.textSize38
) {
  /**
   * Equality compares every size as a TextUnit (value and unit), so the comparison
   * follows that type's own rules.
   */
  override fun equals(other: Any?): Boolean {
    // The same instance short-circuits to true before any of the 26 comparisons.
    if (this === other) return true
    // Null and any other type return false; the class is final, as Kotlin classes are by default,
    // so no subclass can make the check asymmetric.
    if (other !is FontSizes) return false
    val that: FontSizes = other
    // Checks stop at the first mismatch; an instance that differs only in fontSize3x passes two
    // comparisons and returns false at the third.
    if (this.fontSize1x != that.fontSize1x) return false
    if (this.fontSize2x != that.fontSize2x) return false
    if (this.fontSize3x != that.fontSize3x) return false
    if (this.fontSize4x != that.fontSize4x) return false
    if (this.fontSize5x != that.fontSize5x) return false
    if (this.fontSize6x != that.fontSize6x) return false
    if (this.fontSize7x != that.fontSize7x) return false
    if (this.fontSize8x != that.fontSize8x) return false
    if (this.fontSize9x != that.fontSize9x) return false
    if (this.fontSize10x != that.fontSize10x) return false
    if (this.fontSize11x != that.fontSize11x) return false
    if (this.fontSize12x != that.fontSize12x) return false
    if (this.fontSize13x != that.fontSize13x) return false
    if (this.fontSize14x != that.fontSize14x) return false
    if (this.fontSize15x != that.fontSize15x) return false
    if (this.fontSize16x != that.fontSize16x) return false
    if (this.fontSize17x != that.fontSize17x) return false
    if (this.fontSize18x != that.fontSize18x) return false
    if (this.fontSize19x != that.fontSize19x) return false
    if (this.fontSize20x != that.fontSize20x) return false
    if (this.fontSize21x != that.fontSize21x) return false
    if (this.fontSize22x != that.fontSize22x) return false
    if (this.fontSize23x != that.fontSize23x) return false
    if (this.fontSize24x != that.fontSize24x) return false
    if (this.fontSize25x != that.fontSize25x) return false
    // Last field; it defaults to textSize38, so FontSizes() and FontSizes(fontSize28x = 38.sp)
    // compare equal.
    if (this.fontSize28x != that.fontSize28x) return false
    // Reaching here means all 26 pairs matched.
    return true
  }

  // Folds the 26 TextUnit hashes left to right as h = h * 31 + next, starting from fontSize1x, and
  // Int overflow wraps silently. With two fields whose hashes are 1 and 2 this gives 1 * 31 + 2 =
  // 33, while the swapped order gives 2 * 31 + 1 = 63, so position matters. Equal objects still
  // hash alike because each term comes from the same field that equals compares.
  override fun hashCode(): Int = ((((((((((((((((((((((((this.fontSize1x.hashCode() * 31 +
      this.fontSize2x.hashCode()) * 31 +
      this.fontSize3x.hashCode()) * 31 +
      this.fontSize4x.hashCode()) * 31 +
      this.fontSize5x.hashCode()) * 31 +
      this.fontSize6x.hashCode()) * 31 +
      this.fontSize7x.hashCode()) * 31 +
      this.fontSize8x.hashCode()) * 31 +
      this.fontSize9x.hashCode()) * 31 +
      this.fontSize10x.hashCode()) * 31 +
      this.fontSize11x.hashCode()) * 31 +
      this.fontSize12x.hashCode()) * 31 +
      this.fontSize13x.hashCode()) * 31 +
      this.fontSize14x.hashCode()) * 31 +
      this.fontSize15x.hashCode()) * 31 +
      this.fontSize16x.hashCode()) * 31 +
      this.fontSize17x.hashCode()) * 31 +
      this.fontSize18x.hashCode()) * 31 +
      this.fontSize19x.hashCode()) * 31 +
      this.fontSize20x.hashCode()) * 31 +
      this.fontSize21x.hashCode()) * 31 +
      this.fontSize22x.hashCode()) * 31 +
      this.fontSize23x.hashCode()) * 31 +
      this.fontSize24x.hashCode()) * 31 +
      this.fontSize25x.hashCode()) * 31 +
      this.fontSize28x.hashCode()

  /**
   * Each size is formatted through its own toString before being joined into the text form.
   */
  override fun toString(): String {
    // Every field is first stringified into a local of the same name, so the appends below read
    // these locals and not the properties.
    val fontSize1x = this.fontSize1x.toString()
    val fontSize2x = this.fontSize2x.toString()
    val fontSize3x = this.fontSize3x.toString()
    val fontSize4x = this.fontSize4x.toString()
    val fontSize5x = this.fontSize5x.toString()
    val fontSize6x = this.fontSize6x.toString()
    val fontSize7x = this.fontSize7x.toString()
    val fontSize8x = this.fontSize8x.toString()
    val fontSize9x = this.fontSize9x.toString()
    val fontSize10x = this.fontSize10x.toString()
    val fontSize11x = this.fontSize11x.toString()
    val fontSize12x = this.fontSize12x.toString()
    val fontSize13x = this.fontSize13x.toString()
    val fontSize14x = this.fontSize14x.toString()
    val fontSize15x = this.fontSize15x.toString()
    val fontSize16x = this.fontSize16x.toString()
    val fontSize17x = this.fontSize17x.toString()
    val fontSize18x = this.fontSize18x.toString()
    val fontSize19x = this.fontSize19x.toString()
    val fontSize20x = this.fontSize20x.toString()
    val fontSize21x = this.fontSize21x.toString()
    val fontSize22x = this.fontSize22x.toString()
    val fontSize23x = this.fontSize23x.toString()
    val fontSize24x = this.fontSize24x.toString()
    val fontSize25x = this.fontSize25x.toString()
    val fontSize28x = this.fontSize28x.toString()
    // The output labels are view_1x through view_25x and view_28x inside "FontSize(", not the
    // property names, so a search for fontSize1x in logged text finds nothing.
    val builder = StringBuilder("FontSize(view_1x=").append(fontSize1x).append(", view_2x=").append(fontSize2x).append(", view_3x=")
    // Each line appends the value for the label left open by the line before, then opens the next
    // label; labels and values stay paired only while this alternation is kept.
    builder.append(fontSize3x).append(", view_4x=").append(fontSize4x).append(", view_5x=")
    builder.append(fontSize5x).append(", view_6x=").append(fontSize6x).append(", view_7x=")
    builder.append(fontSize7x).append(", view_8x=").append(fontSize8x).append(", view_9x=")
    builder.append(fontSize9x).append(", view_10x=").append(fontSize10x).append(", view_11x=")
    builder.append(fontSize11x).append(", view_12x=").append(fontSize12x).append(", view_13x=")
    builder.append(fontSize13x).append(", view_14x=").append(fontSize14x).append(", view_15x=")
    builder.append(fontSize15x).append(", view_16x=").append(fontSize16x).append(", view_17x=")
    builder.append(fontSize17x).append(", view_18x=").append(fontSize18x).append(", view_19x=")
    builder.append(fontSize19x).append(", view_20x=").append(fontSize20x).append(", view_21x=")
    builder.append(fontSize21x).append(", view_22x=").append(fontSize22x).append(", view_23x=")
    builder.append(fontSize23x).append(", view_24x=").append(fontSize24x).append(", view_25x=")
    // Closes the text after the twenty-sixth pair, view_28x, which carries fontSize28x.
    return builder.append(fontSize25x).append(", view_28x=").append(fontSize28x).append(")").toString()
  }
}
