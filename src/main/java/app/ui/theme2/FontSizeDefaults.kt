/*
 * Fixed sp sizes that FontSizes takes as constructor defaults, plus a composition local that hands
 * out a FontSizes built from them.
 */
package app.ui.theme2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Default text sizes in sp, from whole numbers 1 to 25 and 38; these feed the FontSizes
 * constructor defaults.
 */
object FontSizeDefaults {
  val textSize1: TextUnit = 1.sp
  val textSize2: TextUnit = 2.sp
  val textSize3: TextUnit = 3.sp
  val textSize4: TextUnit = 4.sp
  val textSize5: TextUnit = 5.sp
  val textSize6: TextUnit = 6.sp
  val textSize7: TextUnit = 7.sp
  val textSize8: TextUnit = 8.sp
  val textSize9: TextUnit = 9.sp
  val textSize10: TextUnit = 10.sp
  val textSize11: TextUnit = 11.sp
  val textSize12: TextUnit = 12.sp
  val textSize13: TextUnit = 13.sp
  val textSize14: TextUnit = 14.sp
  val textSize15: TextUnit = 15.sp
  val textSize16: TextUnit = 16.sp
  val textSize17: TextUnit = 17.sp
  val textSize18: TextUnit = 18.sp
  val textSize19: TextUnit = 19.sp
  val textSize20: TextUnit = 20.sp
  val textSize21: TextUnit = 21.sp
  val textSize22: TextUnit = 22.sp
  val textSize23: TextUnit = 23.sp
  val textSize24: TextUnit = 24.sp
  val textSize25: TextUnit = 25.sp
  /**
   * The only size outside 1 to 25; FontSizes uses it as the default for fontSize28x.
   */
  val textSize38: TextUnit = 38.sp

  /**
   * Readers with no provider above them get a fresh all-default FontSizes from this factory;
   * compositionLocalOf compares provided values structurally, so FontSizes.equals decides whether
   * a newly provided instance counts as a change.
   */
  val LocalFontSizes: ProvidableCompositionLocal<FontSizes> = compositionLocalOf { FontSizes() }
}
