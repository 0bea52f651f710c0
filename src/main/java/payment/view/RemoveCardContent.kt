/*
 * Draws the body of a remove-card screen inside scaffold padding: the saved card summary, a
 * spacer, then a section holding a "Remove card" title and a row that pairs an explanation with a
 * remove icon. Card fields are normalised before SavedCardView sees them. Tapping the icon runs a
 * DialogToggle over showDialog, and the row itself carries a cached NoOpClick handler. Three
 * layout nodes are opened in nesting order (outer column, section column, row) and are closed by
 * the three L() calls at the end, innermost first.
 */
package payment.view

import alignment.Align
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import clicks.NoOpClick
import com.tech.bazaar.shared.billing.data.model.PaymentMethod
import composeerrors.ComposeErrors
import dialogs.DialogToggle
import fontfamily.FontFamilies
import fonts.Fonts
import campaign.hub2.ThemeColors
import layouts.Arrangements
import layouts.ColumnLayouts
import layouts.ContentPadding
import layouts.RowLayouts
import layouts.RowScopeImpl
import nodeutil.KeyHashes
import res.ColorResources
import res.PainterResources
import runtimestate.ApplierNode
import runtimestate.NodeUpdater
import runtimestate.StateCell
import spacing.Spacers
import text.TextAppearance
import uinode.UiNode
import units.TextUnits
import widgets.IconViews
import widgets.Labels
import java.util.Locale

class RemoveCardContent(
    val paymentMethod: PaymentMethod,
    val showDialog: StateCell<Boolean>,
) : Function3<ContentPadding, Composer, Int, Unit> {

    override fun invoke(
        innerPadding: ContentPadding,
        composer: Composer,
        flags: Int,
    ) {
        var flags: Int = flags
        // Missing padding bits are set to 4 or 2 from composer.M(innerPadding). A result of 18
        // under mask 19, with composer.u() true, ends in A() and an early return.
        if ((flags and 6) == 0) {
            var paddingBits: Int
            if (composer.M(innerPadding)) {
                paddingBits = 4
            } else {
                paddingBits = 2
            }
            flags = flags or paddingBits
        }
        if ((flags and 19) == 18 && composer.u()) {
            composer.A()
            return
        }
        val modifier = Modifier
        val contentModifier = androidx.compose.foundation.layout.g_2.g(
            androidx.compose.foundation.layout.g_2.e(androidx.compose.foundation.layout.i_2.c, innerPadding),
            16f,
            8f
        )
        val top = Arrangements.top
        val start = Align.Companion.start

        // Outer column node
        val columnPolicy = ColumnLayouts.measurePolicy(top, start, composer, 6)
        val columnKeyHash = composer.H()
        val columnLocals = composer.D()
        val columnModifier = androidx.compose.ui.c_2.c(composer, contentModifier)
        val nodeFactory = UiNode.Companion.nodeFactory
        // Each of the three nodes follows the same order: applier check, t(), v() or E(), then the
        // measure policy, locals, key hash and modifier setters.
        if (composer.x() !is ApplierNode) {
            ComposeErrors.invalidApplier()
        }
        composer.t()
        if (composer.n()) {
            composer.v(nodeFactory)
        } else {
            composer.E()
        }
        val setMeasurePolicy = UiNode.Companion.setMeasurePolicy
        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
        val setLocals = UiNode.Companion.setLocals
        NodeUpdater.set(composer, columnLocals, setLocals)
        val setKeyHash = UiNode.Companion.setKeyHash
        if (composer.n() || composer.f() != columnKeyHash) {
            KeyHashes.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = UiNode.Companion.setModifier
        NodeUpdater.set(composer, columnModifier, setModifier)

        val method = paymentMethod
        val cardNumber = method.cardNumber
        // A null card number, holder name or network becomes an empty string.
        val number = cardNumber ?: ""
        val cardHolderName = method.cardHolderName
        val holder = cardHolderName ?: ""
        // Only an exact "DEBIT" match gives "DebitCard"; "debit", null or any other value gives
        // "CreditCard".
        val cardType = if (method.cardType == "DEBIT") "DebitCard" else "CreditCard"
        val cardNetwork = method.cardNetwork
        val network = cardNetwork ?: ""
        val locale = Locale.getDefault()
        // Lowercasing uses the device's default locale, so the network text passed on depends on
        // it; "MasterCard" becomes "mastercard" in an English locale.
        val networkLower = network.lowercase(locale)
        SavedCardView.show(number, holder, cardType, networkLower, composer, 0)
        // A 32f spacer separates the card summary from the remove section.
        Spacers.place(composer, androidx.compose.foundation.layout.i_2.f(modifier, 32f))

        // Inner column holding the remove section
        val sectionModifier = androidx.compose.foundation.layout.i_2.d(modifier, 1.0f)
        // The section centers its children horizontally, but the title below is given a
        // start-aligned element instead.
        val sectionPolicy = ColumnLayouts.measurePolicy(top, Align.Companion.centerHorizontally, composer, 48)
        val sectionKeyHash = composer.H()
        val sectionLocals = composer.D()
        val sectionNodeModifier = androidx.compose.ui.c_2.c(composer, sectionModifier)
        if (composer.x() !is ApplierNode) {
            ComposeErrors.invalidApplier()
        }
        composer.t()
        if (composer.n()) {
            composer.v(nodeFactory)
        } else {
            composer.E()
        }
        NodeUpdater.set(composer, sectionPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, sectionLocals, setLocals)
        if (composer.n() || composer.f() != sectionKeyHash) {
            KeyHashes.update(sectionKeyHash, composer, sectionKeyHash, setKeyHash)
        }
        NodeUpdater.set(composer, sectionNodeModifier, setModifier)
        val element = HorizontalAlignElement(start)
        val titleSize = TextUnits.sp(14)
        val titleColor = ColorResources.get(composer, 2131099687)
        val titleFont = FontFamilies.of(Fonts.resource(2131296265, null, 14))
        // The title and body styles share one colour resource and size 14sp and differ only in
        // font resource.
        val titleStyle = TextAppearance(titleColor, titleSize, null, null, titleFont, 0L, null, 0, 0L, 16777180)
        Labels.text(
            "Remove card", element, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
            composer, 6, 0, 65532
        )
        val rowBase = androidx.compose.foundation.layout.i_2.d(modifier, 1.0f)
        composer.N(-185549854)
        var rowClickSlot: Any? = composer.f()
        val empty = Composer.Empty
        // The row's click handler is a NoOpClick created once, because only an empty slot triggers
        // creation and no inputs are checked.
        if (rowClickSlot == empty) {
            rowClickSlot = NoOpClick(10)
            composer.G(rowClickSlot)
        }
        val rowClick = rowClickSlot as () -> Unit
        composer.F()
        val clickableRow = androidx.compose.foundation.d_2.b(7, rowBase, null, rowClick, false)
        val verticalPadding = 4f
        // The row gets a vertical padding of 4f, and the same value is reused for the body text.
        val rowModifier = androidx.compose.foundation.layout.g_2.h(clickableRow, 0.0f, verticalPadding, 1)

        // Row with the description and the remove icon
        val centerVertically = Align.Companion.centerVertically
        // The row uses start arrangement with its children centered vertically.
        val rowPolicy = RowLayouts.measurePolicy(Arrangements.start, centerVertically, composer, 48)
        val rowKeyHash = composer.H()
        val rowLocals = composer.D()
        val rowNodeModifier = androidx.compose.ui.c_2.c(composer, rowModifier)
        if (composer.x() !is ApplierNode) {
            ComposeErrors.invalidApplier()
        }
        composer.t()
        if (composer.n()) {
            composer.v(nodeFactory)
        } else {
            composer.E()
        }
        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, rowLocals, setLocals)
        if (composer.n() || composer.f() != rowKeyHash) {
            KeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        NodeUpdater.set(composer, rowNodeModifier, setModifier)
        val rowScope = RowScopeImpl.INSTANCE
        val bodySize = TextUnits.sp(14)
        val bodyColor = ColorResources.get(composer, 2131099687)
        val bodyFont = FontFamilies.of(Fonts.resource(2131296264, null, 14))
        val bodyStyle = TextAppearance(bodyColor, bodySize, null, null, bodyFont, 0L, null, 0, 0L, 16777180)
        // A weight of 1.0f with fill true gives the text the row width left over after the icon;
        // the padding call also passes 48f.
        Labels.text(
            "This card will be removed and will need to be added again for future payments",
            androidx.compose.foundation.layout.g_2.j(rowScope.weight(modifier, 1.0f, true), 0.0f, verticalPadding, 48f, 0.0f, 9),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65532
        )
        composer.N(1621688255)
        var removeSlot: Any? = composer.f()
        // The DialogToggle is created only when the slot is empty, so it keeps the showDialog cell
        // from that first pass.
        if (removeSlot == empty) {
            removeSlot = DialogToggle(showDialog, 4)
            composer.G(removeSlot)
        }
        val onRemove = removeSlot as () -> Unit
        composer.F()
        val removeModifier = androidx.compose.foundation.d_2.b(7, modifier, null, onRemove, false)
        // The icon is made clickable through removeModifier and tinted with ThemeColors.iconTint.
        IconViews.show(PainterResources.get(composer, 2131231486), "Remove Card", removeModifier, ThemeColors.iconTint, composer, 3120, 0)
        // The three L() calls close the row, the section column and the outer column, innermost
        // first.
        composer.L()
        composer.L()
        composer.L()
    }
}
