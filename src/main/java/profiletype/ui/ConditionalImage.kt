/*
 * Shows a LoadingPlaceholder while enabled is true and otherwise draws painter with the given
 * modifier and contentScale. Bits 8 and 0x10 of direction mark contentScale and size as omitted.
 * Their slots then count as unchanged, and fallback values are filled in before drawing, with size
 * falling back to 100f.
 */
package profiletype.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.LoadingPlaceholder
import theme.AppDimens as Dimens

fun conditionalImage(
  enabled: Boolean,
  modifier: Modifier,
  painter: R0.c_2,
  contentScale: c1.h_2?,
  size: Float,
  composer: Composer,
  i: Int,
  direction: Int
) {
  val composer2 = composer.startRestartGroup(939674857)
  var haystack = i
  if ((i and 6) == 0) {
    haystack = (if (composer2.changed(enabled)) 4 else 2) or i
  }
  if ((i and 0x30) == 0) {
    haystack = haystack or if (composer2.changed(modifier)) 32 else 16
  }
  if ((i and 0x180) == 0) {
    haystack = haystack or if (composer2.changedInstance(painter)) 256 else 128
  }
  // bits of direction mark parameters left at their defaults
  val contentScaleParam = direction and 8
  var contentScale1 = contentScale
  if (contentScaleParam != 0) {
    // Both bits of the slot are set, so an omitted contentScale counts as unchanged in the skip
    // test.
    haystack = haystack or 0xc00
  } else if ((i and 0xc00) == 0) {
    haystack = haystack or if (composer2.changed(contentScale)) 2048 else 1024
  }
  val sizeParam = direction and 0x10
  var size1 = size
  if (sizeParam != 0) {
    haystack = haystack or 0x6000
  } else if ((i and 0x6000) == 0) {
    haystack = haystack or if (composer2.changed(size)) 16384 else 8192
  }
  // 9362 is 0x2492, which means all five unchanged bits are set and bit 0 is clear.
  if ((haystack and 0x2493) == 9362 && composer2.skipping) {
    composer2.skipToGroupEnd()
  } else {
    // Fallbacks are filled in only when the body runs. The restart lambda forwards direction
    // unchanged, so a rerun fills them in again.
    if (contentScaleParam != 0) {
      contentScale1 = c1.h_2.a_2.f
    }
    if (sizeParam != 0) {
      size1 = 100f
    }
    if (enabled) {
      composer2.startReplaceGroup(-23854257)
      val spacing = Dimens.spacing
      // The expression (haystack shr 9) and 0x70 moves the size slot into the placeholder's second
      // slot, which is where size1 is passed.
      LoadingPlaceholder(
        Ca.k.e(Modifier.padding(top = spacing, end = spacing), j0.g_2.b(spacing)),
        size1,
        composer2,
        (haystack shr 9) and 0x70,
        0
      )
      composer2.endReplaceGroup()
    } else {
      composer2.startReplaceGroup(-23637722)
      // The slots are remapped for the image call: shr 6 moves the painter bits into slot 0, shl 3
      // moves the modifier and contentScale bits into slots 2 and 4, and 0x30 fills slot 1 for the
      // constant description.
      val shifted = haystack shl 3
      X.T_2.a(
        painter,
        "image description",
        modifier,
        null,
        contentScale1,
        0f,
        null,
        composer2,
        ((haystack shr 6) and 0xe) or 0x30 or (shifted and 0x380) or (shifted and 0xe000),
        104
      )
      composer2.endReplaceGroup()
    }
  }
  val contentScaleFinal = contentScale1
  val sizeFinal = size1
  composer2.endRestartGroup()?.updateScope { composer3, _ ->
    conditionalImage(
      enabled,
      modifier,
      painter,
      contentScaleFinal,
      sizeFinal,
      composer3,
      i or 1,
      direction
    )
  }
}
