/*
 * Composable body of the package detail card, built as one outer column holding, in order, a
 * header column (telco icon, package name, price and coin balance), a divider, a details column of
 * validity plus optional data, on-net, off-net and SMS rows, another divider, and a description
 * column with a heading and a row of description text and an optional location label. Each layout
 * node is emitted with the same steps: open two replaceable groups, read density, layout direction
 * and view configuration from composition locals, materialize the modifier, create or reuse the
 * node, push policy and locals into it, then emit its children.
 */
package airtime.packages.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import app.airtime.state.ValidationState
import app.airtime.ui.CoinStatus
import app.align.Alignments
import app.checks.ApplierErrors
import app.compose.NodeContent
import theme.AppColors
import theme.AppDimens
import app.details.ui.DetailRow
import app.files.FileTypes
import app.format.NumberFormats
import app.layout.Arrangements
import app.layout.ColumnMeasure
import app.layout.RowItems
import app.layout.RowMeasure
import app.material.Divider
import app.materialize.NodeModifiers
import app.node.UiNode
import app.platform.CompositionLocals
import app.res.ResourceText
import app.runtime.Updaters
import app.spacing.Spacer
import app.telco.ui.DescriptionText
import app.telco.ui.Heading
import app.telco.ui.LocationLabel
import app.telco.ui.PackageNameText
import app.telco.ui.PriceText
import app.telco.ui.TelcoIcon
import theme.AppTheme
import app.theme.ThemeEnd
import app.update.NodeUpdates
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import kotlin.jvm.internal.Lambda

class PackageDetailsContent(val packageInfo: PackageInfo, val viewModel: AirtimeSharedViewModel) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  @OptIn(InternalComposeApi::class)
  override fun invoke(a: Any?, b: Any?): Any? {
    val composer = a as Composer
    val changed = b as Int
    // When the masked changed bits equal 2 and the composer can skip, the whole card is skipped
    // and keeps its previous output.
    if (((changed and 0xb) == 2) && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val horizontalAlignment = Alignments.columnHorizontal
      val verticalArrangement = Arrangements.columnVertical
      // outer column
      composer.startReplaceableGroup(-483455358)
      val modifier = Modifier
      val outerPolicy = ColumnMeasure.policy(verticalArrangement, horizontalAlignment, composer, 54)
      composer.startReplaceableGroup(-1323940314)
      // These three locals and the node factory are fetched once here and reused by every nested
      // column and row below.
      val densityLocal = CompositionLocals.density
      val outerDensity = composer.consume(densityLocal)
      val layoutDirectionLocal = CompositionLocals.layoutDirection
      val outerLayoutDirection = composer.consume(layoutDirectionLocal)
      val viewConfigurationLocal = CompositionLocals.viewConfiguration
      val outerViewConfiguration = composer.consume(viewConfigurationLocal)
      val nodeFactory = UiNode.factory
      val outerContent = NodeModifiers.materialize(modifier)
      // Emitting needs the composer's applier to be an Applier; otherwise the error helper is
      // called before any node is touched.
      if (composer.applier !is Applier<*>) {
        ApplierErrors.invalidApplier()
      }
      composer.startReusableNode()
      // On first composition the node is created from the factory; on recomposition the node
      // already at this slot is reused.
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }
      composer.disableReusing()
      // The setters fetched here are reused for every later node, so each node gets its measure
      // policy, density and layout direction the same way.
      val setMeasurePolicy = UiNode.setMeasurePolicy
      Updaters.set(composer, outerPolicy, setMeasurePolicy)
      val setDensity = UiNode.setDensity
      Updaters.set(composer, outerDensity, setDensity)
      val setLayoutDirection = UiNode.setLayoutDirection
      Updaters.set(composer, outerLayoutDirection, setLayoutDirection)
      val setViewConfiguration = UiNode.setViewConfiguration
      // View configuration is not set directly like the other values but passed through
      // NodeUpdates.skippable into NodeContent.start, after which this column's children are
      // emitted.
      NodeContent.start(0, outerContent, NodeUpdates.skippable(composer, outerViewConfiguration, setViewConfiguration, composer), composer, 2058660585)
      val edge = AppDimens.edge
      val large = AppDimens.large

      // header column
      val headerModifier = modifier.padding(start = edge, top = large, end = edge)
      composer.startReplaceableGroup(-483455358)
      val headerPolicy = ColumnMeasure.policy(verticalArrangement, horizontalAlignment, composer, 54)
      composer.startReplaceableGroup(-1323940314)
      val headerDensity = composer.consume(densityLocal)
      val headerLayoutDirection = composer.consume(layoutDirectionLocal)
      val headerViewConfiguration = composer.consume(viewConfigurationLocal)
      val headerContent = NodeModifiers.materialize(headerModifier)
      if (composer.applier !is Applier<*>) {
        ApplierErrors.invalidApplier()
      }
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }
      composer.disableReusing()
      Updaters.set(composer, headerPolicy, setMeasurePolicy)
      Updaters.set(composer, headerDensity, setDensity)
      Updaters.set(composer, headerLayoutDirection, setLayoutDirection)
      NodeContent.start(0, headerContent, NodeUpdates.skippable(composer, headerViewConfiguration, setViewConfiguration, composer), composer, 2058660585)
      val info = packageInfo
      TelcoIcon(info.telcoId, composer, 0)
      PackageNameText(info.name, composer, 0)
      PriceText(FileTypes.formatAmount(info.amount), AppTheme.current(composer).colors.text, composer, 0)
      val status = ValidationState.VALID
      // The balance goes through toInt, toString and toInt again, so only a whole number reaches
      // NumberFormats.format; the status shown is always VALID whatever the balance.
      val amountText = viewModel.balanceState.value.toInt().toString()
      CoinStatus(
          NumberFormats.format(amountText.toInt()),
          null,
          status,
          modifier.padding(bottom = AppDimens.bottomSpace),
          AppTheme.current(composer).colors.secondary,
          composer,
          384,
          2,
      )
      // This single call stands where the other columns use their four explicit end calls, so the
      // header's groups and node are expected to close here; anything added to the header must
      // come before it.
      ThemeEnd.end(composer)
      val dividerColor = AppColors.divider
      Divider(null, dividerColor, 0.0f, 0.0f, composer, 0, 13)

      // package details column
      val detailsModifier = modifier.padding(edge, edge, edge, AppDimens.medium)
      composer.startReplaceableGroup(-483455358)
      val detailsPolicy = ColumnMeasure.policy(verticalArrangement, horizontalAlignment, composer, 54)
      composer.startReplaceableGroup(-1323940314)
      val detailsDensity = composer.consume(densityLocal)
      val detailsLayoutDirection = composer.consume(layoutDirectionLocal)
      val detailsViewConfiguration = composer.consume(viewConfigurationLocal)
      val detailsContent = NodeModifiers.materialize(detailsModifier)
      if (composer.applier !is Applier<*>) {
        ApplierErrors.invalidApplier()
      }
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }
      composer.disableReusing()
      Updaters.set(composer, detailsPolicy, setMeasurePolicy)
      Updaters.set(composer, detailsDensity, setDensity)
      Updaters.set(composer, detailsLayoutDirection, setLayoutDirection)
      NodeContent.start(0, detailsContent, NodeUpdates.skippable(composer, detailsViewConfiguration, setViewConfiguration, composer), composer, 2058660585)
      // The validity row is always shown; a validity of 30 with unit value "Days" reads "30 Days".
      DetailRow(
          false,
          ResourceText.load(composer, 2132017692),
          "${info.validity} ${info.validityUnit.value}",
          AppTheme.current(composer).colors.detailLabel,
          AppTheme.current(composer).colors.detailValue,
          composer,
          0,
          1,
      )
      val details = info.packageDetails
      // Missing details and missing data both fall back to "0", and "0" hides the data row, so a
      // package without data shows no data line.
      val dataText = details?.data ?: "0"
      // Each optional row sits in its own replaceable group, opened and closed whether or not the
      // row is drawn, so a row appearing or disappearing keeps later slots aligned.
      composer.startReplaceableGroup(-1834573890)
      if (!dataText.equals("0")) {
        DetailRow(false, ResourceText.load(composer, 2132017879), dataText, AppTheme.current(composer).colors.detailLabel, AppTheme.current(composer).colors.detailValue, composer, 0, 1)
      }
      composer.endReplaceableGroup()
      // On-net, off-net and SMS counts default to 0 when absent and show only when positive; a
      // negative count is hidden just like zero.
      val onNet: Int = details?.onNet ?: 0
      composer.startReplaceableGroup(-1834573310)
      if (onNet > 0) {
        DetailRow(false, ResourceText.load(composer, 2132018192), onNet.toString(), AppTheme.current(composer).colors.detailLabel, AppTheme.current(composer).colors.detailValue, composer, 0, 1)
      }
      composer.endReplaceableGroup()
      val offNet: Int = details?.offNet ?: 0
      composer.startReplaceableGroup(-1834572713)
      if (offNet > 0) {
        DetailRow(false, ResourceText.load(composer, 2132018182), offNet.toString(), AppTheme.current(composer).colors.detailLabel, AppTheme.current(composer).colors.detailValue, composer, 0, 1)
      }
      composer.endReplaceableGroup()
      val sms: Int = details?.sms ?: 0
      composer.startReplaceableGroup(1928828552)
      if (sms > 0) {
        DetailRow(false, ResourceText.load(composer, 2132018535), sms.toString(), AppTheme.current(composer).colors.detailLabel, AppTheme.current(composer).colors.detailValue, composer, 0, 1)
      }
      composer.endReplaceableGroup()
      // These four calls close the details column in end, endNode, end, end order; their count and
      // order must match the column's opening steps or the composer's groups go out of balance.
      composer.endReplaceableGroup()
      composer.endNode()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
      Divider(null, dividerColor, 0.0f, 0.0f, composer, 0, 13)

      // description column
      val footerModifier = modifier.padding(start = edge, bottom = large)
      composer.startReplaceableGroup(-483455358)
      val footerPolicy = ColumnMeasure.policy(verticalArrangement, horizontalAlignment, composer, 54)
      composer.startReplaceableGroup(-1323940314)
      val footerDensity = composer.consume(densityLocal)
      val footerLayoutDirection = composer.consume(layoutDirectionLocal)
      val footerViewConfiguration = composer.consume(viewConfigurationLocal)
      val footerContent = NodeModifiers.materialize(footerModifier)
      if (composer.applier !is Applier<*>) {
        ApplierErrors.invalidApplier()
      }
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }
      composer.disableReusing()
      Updaters.set(composer, footerPolicy, setMeasurePolicy)
      Updaters.set(composer, footerDensity, setDensity)
      Updaters.set(composer, footerLayoutDirection, setLayoutDirection)
      NodeContent.start(0, footerContent, NodeUpdates.skippable(composer, footerViewConfiguration, setViewConfiguration, composer), composer, 2058660585)
      Heading(composer, 0)
      Spacer(composer, modifier.padding(vertical = AppDimens.small))

      // description row
      val rowModifier = modifier.fillMaxWidth(1.0f)
      composer.startReplaceableGroup(693286680)
      // The row uses RowMeasure with its own arrangement and alignment, unlike the columns, which
      // all share the same column policy arguments.
      val rowPolicy = RowMeasure.policy(Arrangements.rowHorizontal, Alignments.rowVertical, composer, 0)
      composer.startReplaceableGroup(-1323940314)
      val rowDensity = composer.consume(densityLocal)
      val rowLayoutDirection = composer.consume(layoutDirectionLocal)
      val rowViewConfiguration = composer.consume(viewConfigurationLocal)
      val rowContent = NodeModifiers.materialize(rowModifier)
      if (composer.applier !is Applier<*>) {
        ApplierErrors.invalidApplier()
      }
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }
      composer.disableReusing()
      Updaters.set(composer, rowPolicy, setMeasurePolicy)
      Updaters.set(composer, rowDensity, setDensity)
      Updaters.set(composer, rowLayoutDirection, setLayoutDirection)
      NodeContent.start(0, rowContent, NodeUpdates.skippable(composer, rowViewConfiguration, setViewConfiguration, composer), composer, 2058660585)
      // The description gets a row weight of 1 and large end padding, so it shares the row with
      // the optional location label after it.
      DescriptionText(0, composer, RowItems.weight(modifier, 1.0f, true).padding(end = large), info.description)
      composer.startReplaceableGroup(-1834570699)
      val location = info.location
      // The label is hidden only when the location equals "pakistan" ignoring case, so "Pakistan"
      // shows nothing while "Lahore" shows a label.
      if (!location.equals("pakistan", true)) {
        LocationLabel(location, composer, 48)
      }
      composer.endReplaceableGroup()
      // From here the row, the description column and the outer column are closed innermost first,
      // four calls each; removing or reordering any of them unbalances the composer's groups.
      composer.endReplaceableGroup()
      composer.endNode()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
      composer.endNode()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
      composer.endNode()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
    }
    return Unit
  }
}
