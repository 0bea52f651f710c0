/*
 * Lays out the load-balance screen body inside a constraint layout, as the content of a scaffold.
 * It keeps a measurer, a constraint scope and a boolean state across recompositions. Those three
 * go to the constraint measure-policy helper, whose policy and change callback drive a
 * multi-measure layout. The layout's children come from LoadBalanceScreenContent, which receives
 * every screen state and both view models as they are. After the layout, a no-internet screen is
 * composed, and the uiState result decides whether it shows.
 */
package airtime.loadbalance.screen

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.ui.Modifier
import app.campaign2.ComposeStateUtils
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel
import app.ui.connection.NoInternetScreen
import composablelambda.ComposableLambdas
import constraint.ConstraintLayouts
import constraint.ConstraintScope
import constraint.LayoutMeasurer
import kotlin.jvm.internal.Lambda
import layoutkit.ContentScope
import layoutnode.Layouts
import app.network.result.ApiResult
import runtime.MutableState2
import runtime.SnapshotPolicy
import semantic.SemanticsModifiers
import semanticshelpers.MeasurerLambda
import app.telco.model.TelcoProvider
import theme.AppColors

class LoadBalanceScaffoldContent(
  private val amountState: MutableState2<String>,
  private val isValidState: MutableState2<Boolean>,
  private val selectedTelcoState: MutableState2<TelcoProvider?>,
  private val telcoConfigsState: MutableState2<List<TelcoConfig>>,
  private val uiState: ParcelableSnapshotMutableState<ApiResult<*>>,
  private val viewModel: LoadBalanceViewModel,
  private val navController: androidx.navigation.e_2,
  private val context: Context,
  private val sharedViewModel: AirtimeSharedViewModel
) : Function3<ContentScope, Composer, Int, Unit>, Lambda<Unit>(3) {
  override fun invoke(innerPadding: ContentScope, composer: Composer, changed: Int) {
    // The body is skipped only when the composer allows skipping and the change bits masked with
    // 0x51 equal 16; for example, changed = 16 gives 16 and 0x51 = 16, so the earlier output is
    // kept.
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      composer.startReplaceableGroup(-270267587)
      val modifier = Modifier
      composer.startReplaceableGroup(-3687241)
      // The three remembered values follow one pattern. The slot is read, and the object is
      // created and stored only when the slot is Composer.Empty, so the measurer, scope and flag
      // survive recomposition.
      var rememberedMeasurer = composer.rememberedValue()
      val empty = Composer.Empty
      if (rememberedMeasurer == empty) {
        rememberedMeasurer = LayoutMeasurer()
        composer.updateRememberedValue(rememberedMeasurer)
      }
      composer.endReplaceableGroup()
      val measurer = rememberedMeasurer as LayoutMeasurer
      composer.startReplaceableGroup(-3687241)
      var rememberedScope = composer.rememberedValue()
      if (rememberedScope == empty) {
        rememberedScope = ConstraintScope()
        composer.updateRememberedValue(rememberedScope)
      }
      composer.endReplaceableGroup()
      val constraintScope = rememberedScope as ConstraintScope
      composer.startReplaceableGroup(-3687241)
      var constraintState = composer.rememberedValue()
      if (constraintState == empty) {
        // This flag starts false and goes to rememberMeasurePolicy with the scope and measurer.
        // That call returns the measure policy and the callback the content invokes when
        // constraint helpers change.
        constraintState = ComposeStateUtils.createMutableState(false, SnapshotPolicy.structural)
        composer.updateRememberedValue(constraintState)
      }
      composer.endReplaceableGroup()
      @Suppress("UNCHECKED_CAST")
      val (measurePolicy, onStateChanged) = ConstraintLayouts.rememberMeasurePolicy(
        constraintScope, constraintState as MutableState2<Boolean>, measurer, composer
      )
      // The semantics modifier is built around the same measurer instance that the measure policy
      // uses.
      val layoutModifier = SemanticsModifiers.semantics(modifier, false, MeasurerLambda(measurer, 2))
      // The child content gets the shared constraint scope and onStateChanged, so the scope it
      // fills in is the one this layout measures with.
      Layouts.multiMeasureLayout(
        layoutModifier,
        ComposableLambdas.create(
          composer,
          -819894182,
          LoadBalanceScreenContent(
            constraintScope, onStateChanged, amountState, isValidState, selectedTelcoState,
            telcoConfigsState, uiState, viewModel, navController, context, sharedViewModel
          )
        ),
        measurePolicy,
        composer,
        48
      )
      composer.endReplaceableGroup()
      val state = uiState
      // The no-internet screen is shown only for ErrorResult or EmptyResult; LoadingResult and any
      // other result hide it.
      val showNoInternet = state.value is ApiResult.ErrorResult || state.value is ApiResult.EmptyResult
      NoInternetScreen.showNoInternetScreen(null, AppColors.screenBackground, AppColors.textColor, showNoInternet, composer, 0, 1)
    }
  }
}
