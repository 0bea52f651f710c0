/*
 * Builds the body of the store-creation scaffold. It keeps an AddressSearchState, a
 * ConstraintScope and a false-initialised Boolean state across recompositions. From these,
 * ConstraintHelper supplies a measure policy plus a callback, and StoreCreateFormContent is laid
 * out with that policy. After the layout, the screen state is read and a StatusBanner is shown
 * only for one specific error.
 */
package addressselect

import activity.ResultLauncher
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableState
import app.lifecycle.CameraController
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateState
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import components.StatusBanner
import composable.ComposableLambdas
import constraint.AddressSearchState
import constraint.ConstraintHelper
import constraint.ConstraintScope
import kotlin.jvm.internal.Lambda
import layout.InnerPadding
import measure.LayoutPolicy
import measure.Layouts
import nav.NavController
import runtime.MutableState2
import runtime.SnapshotPolicy
import semantic.SemanticsModifiers
import states.SnapshotStates
import styles.StatusStyles

/**
 * addressSelectState must hold a StoreCreateState, since invoke casts its value; address is handed
 * unchanged to the form content.
 */
class StoreCreateContentLambda(
    private val cameraController: CameraController,
    private val viewModel: StoreCreateViewModel,
    private val navController: NavController,
    private val context: Context,
    private val launcher: ResultLauncher<Intent, ActivityResult>,
    private val address: String,
    private val addressSelectState: ParcelableSnapshotMutableState<*>,
) : Lambda<Unit>(3), Function3<InnerPadding, Composer, Int, Unit> {
    override fun invoke(
        it: InnerPadding,
        composer: Composer,
        intValue: Int,
    ) {
        // When the flags masked by 0x51 equal 16 and the composer is skipping, the whole body,
        // banner included, is skipped.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fillModifier = androidx.compose.foundation.layout.i_2.c
            composer.startReplaceableGroup(-270267587)
            composer.startReplaceableGroup(-3687241)
            // The first composition finds Composer.Companion.Empty, creates the object and stores
            // it. Later recompositions get the same instance back, so the search state survives
            // redraws.
            var searchStateValue = composer.rememberedValue()
            if (searchStateValue == Composer.Companion.Empty) {
                searchStateValue = AddressSearchState()
                composer.updateRememberedValue(searchStateValue)
            }
            composer.endReplaceableGroup()
            val addressSearchState = searchStateValue as AddressSearchState
            // The three remembered groups share one key and are told apart by call order.
            // Reordering them or making one conditional would hand values to the wrong cast.
            composer.startReplaceableGroup(-3687241)
            var scopeValue = composer.rememberedValue()
            if (scopeValue == Composer.Companion.Empty) {
                scopeValue = ConstraintScope()
                composer.updateRememberedValue(scopeValue)
            }
            composer.endReplaceableGroup()
            val constraintScope = scopeValue as ConstraintScope
            composer.startReplaceableGroup(-3687241)
            var remeasureValue = composer.rememberedValue()
            if (remeasureValue == Composer.Companion.Empty) {
                // Starts false with structural equality, so writing false again does not count as
                // a change.
                remeasureValue = SnapshotStates.mutableStateOf(java.lang.Boolean.FALSE, SnapshotPolicy.structural)
                composer.updateRememberedValue(remeasureValue)
            }
            composer.endReplaceableGroup()
            // The returned pair is unpacked by position: first is the LayoutPolicy used by
            // multiMeasure, and second is the callback passed to StoreCreateFormContent.
            val policyPair = ConstraintHelper.rememberMeasurePolicy(constraintScope, remeasureValue as MutableState2<Boolean>, addressSearchState, composer)
            val measurePolicy = policyPair.first as LayoutPolicy
            val remeasureCallback = policyPair.second as Function0<*>
            val modifier = SemanticsModifiers.semantics(fillModifier, false, MeasurerSemantics(addressSearchState))
            val storeViewModel = viewModel
            val controller = navController
            val ctx = context
            val camera = cameraController
            val resultLauncher = launcher
            val addressText = address
            Layouts.multiMeasure(modifier, ComposableLambdas.composableLambda(composer, -819894182, StoreCreateFormContent(constraintScope, remeasureCallback, camera, storeViewModel, controller, ctx, resultLauncher, addressText)), measurePolicy, composer, 48)
            // Closes the group opened before the remembered values, so the banner below sits
            // outside it.
            composer.endReplaceableGroup()
            // Throws ClassCastException if the state holds anything other than a StoreCreateState.
            val value = addressSelectState.value as StoreCreateState
            // The banner is shown only for an error state carrying code -100
            val showStatus = value is StoreCreateState.Error && value.code == -100
            StatusBanner.show(null, StatusStyles.primary, StatusStyles.secondary, showStatus, composer, 0, 1)
        }
    }
}
