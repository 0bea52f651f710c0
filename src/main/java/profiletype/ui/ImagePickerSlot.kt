/*
 * Supplies a picker's content: a painter either loaded from the stored imageUri or built from
 * placeholderRes, laid out through a remembered measurer, scope and state. The measure policy and
 * the callback derived from those three feed the layout call. SizeEstimator receives the painter,
 * the flags and requestPermissions.
 */
package profiletype.ui

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import theme.AppDimens as Dimens

/**
 * The fields are fixed at construction, and imageSlot creates a new instance each time its body
 * runs.
 */
class ImagePickerSlot(
  @JvmField val loadFromUri: Boolean,
  @JvmField val imageUri: Uri?,
  @JvmField val placeholderRes: Int,
  @JvmField val showFrame: Boolean,
  @JvmField val enabled: Boolean
) : Function4<Uri, () -> Unit, Composer, Int, Unit> {
  override operator fun invoke(
    imageUri: Uri,
    requestPermissions: () -> Unit,
    composer: Composer,
    compositionInt: Int
  ) {
    // the picked image is loaded from its uri, otherwise the placeholder drawable is shown
    val imagePainter: R0.c_2 = if (loadFromUri) {
      // Each branch has its own group key, so flipping loadFromUri replaces the group instead of
      // reusing the other branch's slots.
      composer.startReplaceGroup(1033893967)
      val context: Context = composer.consume(LocalContext)
      val request = X6.h_2.a_2(context)
      // This uses the stored field, not the invoke parameter of the same name.
      request.c = this.imageUri
      val painter = B1.f_2.p(request.a(), composer)
      composer.endReplaceGroup()
      painter
    } else {
      composer.startReplaceGroup(1034117415)
      val painter = j1.d_2.a(placeholderRes, composer, 0)
      composer.endReplaceGroup()
      painter
    }
    val modifier = Modifier.padding(top = Dimens.spacing, end = Dimens.spacing)
    // constraint layout: measurer, scope and remeasure flag are remembered once
    composer.startReplaceableGroup(-270267587)
    composer.startReplaceableGroup(-3687241)
    var rememberedMeasurer = composer.rememberedValue()
    val emptyComposer = Composer.Empty
    if (rememberedMeasurer === emptyComposer) {
      rememberedMeasurer = H1.B_2()
      composer.updateRememberedValue(rememberedMeasurer)
    }
    composer.endReplaceableGroup()
    val measurer = rememberedMeasurer as H1.B_2
    composer.startReplaceableGroup(-3687241)
    var rememberedScope = composer.rememberedValue()
    if (rememberedScope === emptyComposer) {
      rememberedScope = H1.p_2()
      composer.updateRememberedValue(rememberedScope)
    }
    composer.endReplaceableGroup()
    val scope = rememberedScope as H1.p_2
    composer.startReplaceableGroup(-3687241)
    var rememberedState = composer.rememberedValue()
    if (rememberedState === emptyComposer) {
      rememberedState = Ga.s_2.l(false, t0.j1_2.a)
      composer.updateRememberedValue(rememberedState)
    }
    composer.endReplaceableGroup()
    val mutableState = rememberedState as t0.n0_2
    // The first element becomes the layout's measure policy, and the second is handed to
    // SizeEstimator.
    val pair = H1.n_2.f(scope, mutableState, measurer, composer)
    val measurePolicy = pair.first as c1.L_2
    val onHelpersChanged = pair.second as () -> Unit
    // The same measurer instance backs both this modifier and the measure policy.
    val modifierConstraint = l1.o_2.a(modifier, false, BrandsContinuation(measurer, 0))
    val content = SizeEstimator(
      scope,
      onHelpersChanged,
      showFrame,
      loadFromUri,
      enabled,
      requestPermissions,
      imagePainter
    )
    val lambdaWrapper = B0.b_2.b(composer, -819894182, content)
    c1.A_2.a(modifierConstraint, lambdaWrapper, measurePolicy, composer, 48)
    // Closes the outer group that was opened before the remembered values.
    composer.endReplaceableGroup()
  }
}
