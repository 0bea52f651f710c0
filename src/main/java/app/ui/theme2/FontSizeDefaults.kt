package app.ui.theme2

import B1.w_2
import t0.M_2
import t0.j1_2

/**
 * Default text sizes built by w_2.q from whole numbers 1 to 25 and 38; these feed the FontSizes
 * constructor defaults.
 */
object FontSizeDefaults {
  val textSize1: Long = w_2.q(1)
  val textSize2: Long = w_2.q(2)
  val textSize3: Long = w_2.q(3)
  val textSize4: Long = w_2.q(4)
  val textSize5: Long = w_2.q(5)
  val textSize6: Long = w_2.q(6)
  val textSize7: Long = w_2.q(7)
  val textSize8: Long = w_2.q(8)
  val textSize9: Long = w_2.q(9)
  val textSize10: Long = w_2.q(10)
  val textSize11: Long = w_2.q(11)
  val textSize12: Long = w_2.q(12)
  val textSize13: Long = w_2.q(13)
  val textSize14: Long = w_2.q(14)
  val textSize15: Long = w_2.q(15)
  val textSize16: Long = w_2.q(16)
  val textSize17: Long = w_2.q(17)
  val textSize18: Long = w_2.q(18)
  val textSize19: Long = w_2.q(19)
  val textSize20: Long = w_2.q(20)
  val textSize21: Long = w_2.q(21)
  val textSize22: Long = w_2.q(22)
  val textSize23: Long = w_2.q(23)
  val textSize24: Long = w_2.q(24)
  val textSize25: Long = w_2.q(25)
  val textSize38: Long = w_2.q(38)

  /**
   * Provides FontSizes to the composition, with a fresh default instance when no provider sets
   * one.
   */
  val LocalFontSizes: M_2<FontSizes> = M_2({ FontSizes() }, j1_2.a)
}
