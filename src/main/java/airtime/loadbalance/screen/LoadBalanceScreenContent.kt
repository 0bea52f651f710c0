/*
 * Composes the load-balance screen as two children placed by constraints: a column and a box. The
 * column holds a title, an amount field with its label and a telco grid; the box holds the Next
 * button. Both are emitted with the same manual node sequence: read density, layout direction and
 * view configuration, create or reuse a node, push those values and a measure policy, then compose
 * the content. Amount edits flow through a remembered callback that holds amountState and
 * isValidState. Grid taps go through TelcoSelectedCallback with selectedTelcoState and the view
 * model, and the button's colour and click action use those same states. The constraint helpers'
 * hash code is compared before and after composing, so the parent layout learns when the
 * constraints changed.
 */
package airtime.loadbalance.screen

import addressselect.AddressSelectCallbacks
import align.Alignments
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel
import components.AppButton
import app.ui.connection.InputField
import constraint.ConstraintScope
import theme.AppTheme
import designsystem.GroupEnds
import drawables.Painters
import errors.ComposeErrors
import input.AmountInputFormatter
import keyboard.KeyboardSettings
import kotlin.jvm.internal.Lambda
import labels.FieldLabel
import layoutkit.Arrangements
import layoutkit.BoxPolicies
import layoutkit.ColumnPolicies
import layoutnode.Layouts
import material.ButtonStyles
import material.PlainText
import nodecontent.NodeContent
import nodeupdate.NodeUpdates
import platform.PlatformLocals
import resources.Strings
import app.network.result.ApiResult
import runtime.MutableState2
import runtime.NodeApplier
import runtime.NodeUpdater
import app.telco.model.TelcoProvider
import app.airtime.ui.TelcoConfigGrid
import text.AppTextStyle
import theme.AppColors
import theme.AppDimens
import uinode.UiNode
import units.TextUnits

class LoadBalanceScreenContent(
    private val scope: ConstraintScope,
    private val onStateChanged: () -> Unit,
    private val amountState: MutableState2<String>,
    private val isValidState: MutableState2<Boolean>,
    private val selectedTelcoState: MutableState2<TelcoProvider?>,
    private val telcoConfigsState: MutableState2<List<TelcoConfig>>,
    private val uiState: ParcelableSnapshotMutableState<ApiResult<*>>,
    private val viewModel: LoadBalanceViewModel,
    private val navController: androidx.navigation.e_2,
    private val context: Context,
    private val sharedViewModel: AirtimeSharedViewModel
) : Function2<Composer, Int, Unit>, Lambda<Unit>(2) {
    override fun invoke(composer: Composer, changed: Int) {
        // Kotlin applies the infix and/xor before ==, so the body is skipped only when (changed
        // and 0xb) xor 2 is 0 and the composer allows skipping; for example, changed = 2 gives 2
        // xor 2 = 0.
        if ((changed and 0xb xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val layoutScope = scope
            // The hash is captured before reset so the final comparison can tell whether this pass
            // produced different helpers. Reset runs before createRefs, so both references come
            // from a cleared scope.
            val previousHelpersHashCode = layoutScope.helpersHashCode
            layoutScope.reset()
            val (contentRef, buttonRef) = layoutScope.createRefs()
            val modifier = Modifier
            val screenPadding = AppDimens.screenPadding
            // The column is bound to contentRef through ContentConstraints, after screenPadding
            // has been applied to its modifier.
            val columnModifier = ConstraintScope.constrainAs(
                androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.c, screenPadding, 0.0f, 2),
                contentRef,
                ContentConstraints
            )
            val columnAlignment = Alignments.columnHorizontal
            composer.startReplaceableGroup(-483455358)
            // Column children are stacked with the shared vertical arrangement and placed
            // horizontally by columnAlignment.
            val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnVertical, columnAlignment, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            // Density, layout direction and view configuration are read from composition locals
            // here and written onto the node below, so the node carries the values current at this
            // composition.
            val densityLocal = PlatformLocals.density
            val density = composer.consume(densityLocal)
            val layoutDirectionLocal = PlatformLocals.layoutDirection
            val layoutDirection = composer.consume(layoutDirectionLocal)
            val viewConfigurationLocal = PlatformLocals.viewConfiguration
            val viewConfiguration = composer.consume(viewConfigurationLocal)
            val nodeFactory = UiNode.nodeFactory
            val columnContent = Layouts.materializerOf(columnModifier)
            // Emitting a layout node needs a node applier; any other applier is reported through
            // invalidApplier before a node is created.
            if (composer.applier !is NodeApplier<*>) {
                ComposeErrors.invalidApplier()
            }
            composer.startReusableNode()
            // While inserting, as on first composition, a new node comes from the factory; on
            // recomposition the node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            val setMeasurePolicy = UiNode.setMeasurePolicy
            // The measure policy, density and layout direction go in through the node setters,
            // while view configuration is applied as part of starting the content.
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            val setDensity = UiNode.setDensity
            NodeUpdater.set(composer, density, setDensity)
            val setLayoutDirection = UiNode.setLayoutDirection
            NodeUpdater.set(composer, layoutDirection, setLayoutDirection)
            val setViewConfiguration = UiNode.setViewConfiguration
            NodeContent.startContent(
                0,
                columnContent,
                NodeUpdates.applyViewConfiguration(composer, viewConfiguration, setViewConfiguration, composer),
                composer,
                2058660585
            )
            // The title comes from a string resource and uses the theme's label typography, copied
            // with a 12 and a 2.14 text-unit override.
            val titleText = Strings.stringResource(composer, 2132018040)
            val titleStyle = AppTextStyle.copy(
                AppTheme.current(composer).typography.label,
                0L, TextUnits.fromInt(12), null, null, TextUnits.fromDouble(2.14), null, 0L, 4194173
            )
            val textColor = AppColors.textColor
            PlainText(
                titleText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 0, 0, 65530
            )
            // The field shows the current amountState value, with a keyboard setting, an amount
            // formatter and a leading icon; its horizontal padding comes from the field start and
            // end dimensions.
            val amountField = amountState
            val amount = amountField.value
            val placeholder = String()
            val keyboardSettings = KeyboardSettings(4)
            val amountFormatter = AmountInputFormatter()
            val leadingIcon = Painters.painterResource(2131231554, composer, 0)
            val fieldModifier = androidx.compose.foundation.layout.g_2.j(
                modifier, AppDimens.fieldStartPadding, 0.0f, AppDimens.fieldEndPadding, 0.0f, 10
            )
            val fieldStrokeWidth = 2f
            // Remembered amount change handler, recreated when either state changes.
            composer.startReplaceableGroup(511388516)
            // The check against Composer.Empty also covers first composition, when nothing is
            // remembered yet; otherwise the stored handler is reused as is.
            val amountChanged = composer.changed(amountField)
            val validState = isValidState
            val keysChanged = amountChanged or composer.changed(validState)
            var onAmountChange = composer.rememberedValue()
            if (keysChanged || onAmountChange == Composer.Empty) {
                onAmountChange = AddressSelectCallbacks(1, amountField, validState)
                composer.updateRememberedValue(onAmountChange)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            InputField(
                amount, null, placeholder, null, null, null, null, keyboardSettings, 11, true,
                onAmountChange as (String) -> Unit, amountFormatter, leadingIcon, fieldModifier, null, null,
                false, null, null, null, 0.0f, fieldStrokeWidth, composer, 918552576, 512, 48, 2080890
            )
            // The label is the resource string upper-cased, so a resource value "amount" is shown
            // as "AMOUNT", with label typography recoloured to textColor.
            val amountLabel = Strings.stringResource(composer, 2132018132).uppercase()
            FieldLabel(
                amountLabel, null,
                AppTextStyle.copy(
                    AppTextStyle.copy(
                        AppTheme.current(composer).typography.label,
                        0L, TextUnits.fromInt(12), null, null, TextUnits.fromDouble(2.14), null, 0L, 4194173
                    ),
                    textColor, 0L, null, null, 0L, null, 0L, 4194302
                ),
                composer, 0, 2
            )
            // The grid is in its loading state only while uiState holds a LoadingResult. Selection
            // taps go to TelcoSelectedCallback, which receives selectedTelcoState and the view
            // model.
            val isLoading = uiState.value is ApiResult.LoadingResult
            val selectedTelco = selectedTelcoState
            val selectedProvider = selectedTelco.value
            val telcoConfigs = telcoConfigsState.value
            val loadBalanceViewModel = viewModel
            TelcoConfigGrid(
                isLoading, selectedProvider, telcoConfigs,
                TelcoSelectedCallback(selectedTelco, loadBalanceViewModel), false, composer, 25088
            )
            // These ends close, in reverse order, the content group, the column node and the two
            // replaceable groups opened for the column. They must mirror the starts above or the
            // composition groups fall out of balance.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // The button box is bound to buttonRef through ButtonConstraints, so the constraint
            // layout decides its position relative to the column.
            val boxModifier = ConstraintScope.constrainAs(
                androidx.compose.foundation.layout.i_2.c(modifier, 1.0f),
                buttonRef,
                ButtonConstraints
            )
            composer.startReplaceableGroup(733328855)
            // The box repeats the column's node sequence, reusing the same composition locals,
            // node factory and setters.
            val boxPolicy = BoxPolicies.measurePolicy(Alignments.boxContent, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val boxDensity = composer.consume(densityLocal)
            val boxLayoutDirection = composer.consume(layoutDirectionLocal)
            val boxViewConfiguration = composer.consume(viewConfigurationLocal)
            val boxContent = Layouts.materializerOf(boxModifier)
            if (composer.applier !is NodeApplier<*>) {
                ComposeErrors.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, boxDensity, setDensity)
            NodeUpdater.set(composer, boxLayoutDirection, setLayoutDirection)
            NodeContent.startContent(
                0,
                boxContent,
                NodeUpdates.applyViewConfiguration(composer, boxViewConfiguration, setViewConfiguration, composer),
                composer,
                2058660585
            )
            // The button modifier adds screenPadding, aligns to Alignments.bottomButton inside the
            // box and carries the test tag next_button.
            val buttonModifier = androidx.compose.foundation.layout.d_2.a.a(
                androidx.compose.foundation.layout.g_2.f(
                    androidx.compose.foundation.layout.i_2.d(modifier, 1.0f),
                    screenPadding
                ),
                Alignments.bottomButton
            ).testTag("next_button")
            val nextText = Strings.stringResource(composer, 2132018133)
            val isValid = isValidState.value
            val provider = selectedTelco.value
            // The enabled colour needs both a valid amount and a selected provider; for example,
            // isValid true with a null provider still gives buttonDisabled.
            val buttonColor = if (isValid && provider != null) AppColors.buttonEnabled else AppColors.buttonDisabled
            val contentPadding = ButtonStyles.contentPadding
            // Both colour arguments come from the same theme button style's container colour.
            val primaryStyle = AppTheme.current(composer).buttonStyle
            val secondaryStyle = AppTheme.current(composer).buttonStyle
            val buttonColors = ButtonStyles.colors(
                primaryStyle.containerColor, secondaryStyle.containerColor, 0.0f, composer, 28
            )
            // The click action receives the context, the navigation controller, both view models
            // and all four screen state holders.
            AppButton(
                buttonColor,
                nextText,
                NextButtonClickAction(
                    context, navController, sharedViewModel, loadBalanceViewModel,
                    isValidState, selectedTelcoState, telcoConfigsState, amountState
                ),
                buttonModifier,
                buttonColors,
                false,
                composer,
                0,
                32
            )
            // This one call closes what the box section opened, while the column closed its groups
            // and node one at a time.
            GroupEnds.endNodes(composer)
            // The constraint helpers changed while composing, so the layout has to be told.
            if (layoutScope.helpersHashCode != previousHelpersHashCode) {
                onStateChanged.invoke()
            }
        }
    }
}
