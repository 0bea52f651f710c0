/*
 * Draws the load-balance screen body as two sibling layout nodes. The first is a column holding
 * the phone header, amount field, coin status, low-balance banner and quick amounts. The second is
 * a full-size box whose only child is the Next button, aligned to the bottom. Every value shown is
 * read from the constructor's MutableState holders, so writes from the field, quick-amount and
 * button handlers recompose this body. Each group and node opened here must be closed in reverse
 * order, or the composer's slot positions fall out of step.
 */
package airtime.loadbalance.screen

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.airtime.banner.LowBalanceBanner
import app.airtime.base.LocalAirtimeBannerProperties
import app.airtime.navigation.BannerClickAction
import app.airtime.ui.CoinStatusSection
import app.airtime.ui.QuickAmountSection
import app.airtime.ui.TelcoInfoSection
import app.model3.CoinStatusType
import app.model3.NumberInfo
import app.ui.connection.Button
import app.ui.connection.InputField
import app.ui.connection.InputFieldColors
import theme.AppTheme
import app.ui.res.stringResource
import app.ui.text.TextFieldTransformation
import theme.AppColors
import theme.AppDimens as Dimens
import app.util.format.NumberFormatUtils
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel

class LoadBalanceContent(
    private val context: Context,
    private val navController: NavController,
    private val sharedViewModel: AirtimeSharedViewModel,
    private val loadBalanceViewModel: LoadBalanceViewModel,
    private val numberInfoState: MutableState<NumberInfo?>,
    private val amountState: MutableState<String>,
    private val coinStatusState: MutableState<CoinStatusType>,
    private val buttonEnabledState: MutableState<Boolean>
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // When the composer reports that it can skip and the changed mask matches, the earlier
        // output is kept and nothing below runs.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column holding the number header, amount input, coin info, banner and quick amounts
            val columnModifier = Modifier.fillMaxSize().padding(bottom = Dimens.screenBottomPadding)
            composer.startReplaceableGroup(-483455358)
            // Top arrangement with horizontal centring: children stack from the top, and each is
            // centred across the column's width.
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            val density = composer.consume(LocalDensity)
            val layoutDirection = composer.consume(LocalLayoutDirection)
            val viewConfiguration = composer.consume(LocalViewConfiguration)
            val columnContent = materializerOf(columnModifier)
            // The node setters below need a UI applier, so any other applier stops here through
            // invalidApplier before a node is touched.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created; on later passes the existing node
            // at this slot is used instead.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            // These four setters copy the measure policy and the three values read from
            // composition locals onto the node. They run between disableReusing and enableReusing.
            Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(density, ComposeUiNode.SetDensity)
            Updater<ComposeUiNode>(composer).set(layoutDirection, ComposeUiNode.SetLayoutDirection)
            Updater<ComposeUiNode>(composer).set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
            composer.enableReusing()
            // Materializes the column modifier (full size plus bottom padding) onto the node
            // before the children below are emitted.
            columnContent(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // A null number hides the header entirely, and the replaceable group around the branch
            // keeps later slot positions stable whether or not the branch runs.
            val numberConfig = numberInfoState.value
            composer.startReplaceableGroup(2103640802)
            if (numberConfig != null) {
                val phone = numberConfig.phone
                // Inserts one space after the fourth character, so 03001234567 becomes 0300
                // 1234567. Both substring calls expect phone to hold at least four characters.
                val formattedNumber = "${phone.substring(0, 4)} ${phone.substring(4, phone.length)}"
                TelcoInfoSection(false, null, formattedNumber, numberConfig.config, composer, 4096, 3)
            }
            composer.endReplaceableGroup()

            // The amount is read once and shown in the field. AmountChangedHandler and
            // QuickAmountSelectedHandler are built from the same four arguments, so typing an
            // amount or tapping a preset writes amountState and coinStatusState the same way, and
            // this body then recomposes with the new text.
            val amount = amountState.value
            val fieldModifier = Modifier.fillMaxWidth()
                .background(AppColors.inputBackground, RectangleShape)
                .padding(
                    start = Dimens.fieldHorizontalPadding,
                    top = Dimens.defaultPadding,
                    end = Dimens.fieldHorizontalPadding
                )
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            val transformation = TextFieldTransformation("")
            val amountTextStyle = TextStyle(
                fontSize = 42.sp,
                fontWeight = FontWeight.W600,
                fontFamily = AppTheme.current(composer).typography.headline.large.fontFamily
            )
            val prefixTextStyle = TextStyle(
                fontSize = 22.sp,
                fontWeight = FontWeight.W400,
                fontFamily = AppTheme.current(composer).typography.body.large.fontFamily
            )
            val coinStatus = coinStatusState.value
            // Any status other than VALID counts as invalid. This is the same test that picks the
            // disabled Next button colour further down.
            val isCoinInvalid = coinStatus != CoinStatusType.VALID
            val inputColors = InputFieldColors(borderColor = AppTheme.current(composer).colors.outline)
            val labelTextStyle = TextStyle(
                color = AppColors.labelText,
                fontSize = 32.sp,
                fontWeight = FontWeight.W400,
                fontFamily = AppTheme.current(composer).typography.body.large.fontFamily
            )

            // Text Input Field
            InputField(
                amount,
                amountTextStyle,
                "",
                null,
                null,
                "Enter Amount",
                labelTextStyle,
                keyboardOptions,
                7,
                true,
                AmountChangedHandler(sharedViewModel, loadBalanceViewModel, coinStatusState, amountState),
                transformation,
                null,
                null,
                "Rs. ",
                prefixTextStyle,
                isCoinInvalid,
                inputColors,
                null,
                fieldModifier,
                0.0f,
                2,
                composer,
                918749184,
                24576,
                48,
                1323032
            )

            // Remaining Credit Status
            val selectedConfig = numberInfoState.value?.config
            composer.startReplaceableGroup(2103643332)
            if (selectedConfig != null) {
                CoinStatusSection(
                    NumberFormatUtils.formatAmount(sharedViewModel.balanceState.value.toDouble().toInt()),
                    selectedConfig,
                    coinStatusState.value,
                    null,
                    AppTheme.current(composer).colors.primary,
                    composer,
                    64,
                    8
                )
            }
            composer.endReplaceableGroup()

            // Low balance banner
            composer.startReplaceableGroup(384351139)
            // True only when the balance is strictly below 200 and the banner properties from the
            // composition local are visible, so 199.99 qualifies and 200.0 does not. Because &&
            // short-circuits, the local is read only for a low balance, and the read sits inside
            // its own replaceable group so the slot layout matches on every pass.
            val isLowBalance = sharedViewModel.balanceState.value.toDouble() < 200.0 &&
                composer.consume(LocalAirtimeBannerProperties).isVisible
            composer.endReplaceableGroup()
            // The banner receives the truncated balance, so 199.99 is passed as 199 while still
            // counting as low above.
            val balance = sharedViewModel.balanceState.value.toDouble().toInt()
            LowBalanceBanner(
                isLowBalance,
                balance,
                "load_amount",
                sharedViewModel,
                BannerClickAction(sharedViewModel, navController, 1),
                composer,
                4480
            )

            // Quick amount selection
            QuickAmountSection(
                amountState.value,
                numberInfoState.value?.config?.quickValues,
                QuickAmountSelectedHandler(sharedViewModel, loadBalanceViewModel, coinStatusState, amountState),
                composer,
                64
            )
            // Closes the column's content group, its node and the two outer groups, in reverse of
            // the order they were opened.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Box holding the bottom-aligned next button
            val boxModifier = Modifier.fillMaxSize()
            // The box is a second full-size sibling after the column, so the bottom-aligned button
            // sits at the bottom of that area rather than after the quick amounts.
            composer.startReplaceableGroup(733328855)
            // The box's default alignment is TopStart and it does not propagate minimum
            // constraints. The button overrides the alignment itself with BottomCenter.
            val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val boxDensity = composer.consume(LocalDensity)
            val boxLayoutDirection = composer.consume(LocalLayoutDirection)
            val boxViewConfiguration = composer.consume(LocalViewConfiguration)
            val boxContent = materializerOf(boxModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(boxDensity, ComposeUiNode.SetDensity)
            Updater<ComposeUiNode>(composer).set(boxLayoutDirection, ComposeUiNode.SetLayoutDirection)
            Updater<ComposeUiNode>(composer).set(boxViewConfiguration, ComposeUiNode.SetViewConfiguration)
            composer.enableReusing()
            boxContent(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // Next Button
            val buttonModifier = with(BoxScopeInstance) {
                // The align modifier exists only in a box scope, which is why BoxScopeInstance is
                // the receiver. The test tag is added after the padding and alignment, so it
                // covers the whole placed button.
                Modifier.fillMaxWidth()
                    .padding(
                        start = Dimens.defaultPadding,
                        end = Dimens.defaultPadding,
                        bottom = Dimens.defaultPadding
                    )
                    .align(Alignment.BottomCenter)
            }.testTag("next_button_tag")
            val nextLabel = stringResource(composer, 2132017939)
            val loadAmount = amountState.value
            val currentCoinStatus = coinStatusState.value
            // Only a non-empty amount with VALID status gives the enabled colour. An empty amount
            // with VALID status, or an amount of 50 with any other status, gives the disabled
            // colour.
            val buttonColor = if (loadAmount.isNotEmpty() && currentCoinStatus == CoinStatusType.VALID) {
                AppColors.buttonEnabled
            } else {
                AppColors.buttonDisabled
            }
            val buttonColors = q0.j0_2.b(
                AppTheme.current(composer).button.background,
                AppTheme.current(composer).button.background,
                0.0f,
                composer,
                28
            )
            // The click goes to LoadAmountNextAction together with buttonEnabledState and the
            // context, neither of which this body reads itself.
            Button(
                buttonColor,
                nextLabel,
                LoadAmountNextAction(
                    amountState,
                    coinStatusState,
                    sharedViewModel,
                    buttonEnabledState,
                    loadBalanceViewModel,
                    context
                ),
                buttonModifier,
                buttonColors,
                false,
                composer,
                0,
                32
            )
            // Closes the box in the same sequence as the column: content group, node, then the two
            // outer groups.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
