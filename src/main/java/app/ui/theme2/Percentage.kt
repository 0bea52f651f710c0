/*
 * Holds two integer percentages, 50 and 100 unless given, as a value whose equality and hash use
 * both fields.
 */
package app.ui.theme2

class Percentage(
  val pct50: Int = 50,
  val pct100: Int = 100
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Percentage) return false
    val that: Percentage = other
    if (this.pct50 != that.pct50) return false
    if (this.pct100 != that.pct100) return false
    return true
  }

  /**
   * With the defaults this is 50 * 31 + 100 = 1650.
   */
  override fun hashCode(): Int = this.pct50 * 31 + this.pct100

  override fun toString(): String {
    val sb = StringBuilder()
    sb.append("Percentage(pct_50=")
    sb.append(this.pct50)
    sb.append(", pct_100=")
    sb.append(this.pct100)
    sb.append(")")
    return sb.toString()
  }
}
