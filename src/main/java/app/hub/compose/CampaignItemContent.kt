/*
 * Fills the card's layout: on each non-skipped pass it takes five references from the shared
 * layout scope, attaches each child to one of them with a constraint block, and draws
 * CountdownLabel, CountLabel, CaptionText, HeaderText and ActionButton in that order. Blocks that
 * capture references are cached and rebuilt when M returns true for a captured value; the two
 * stateless objects are cached once. scope.b is read before and after the children, and
 * onHelpersChanged runs only when the value moved.
 */
package app.hub.compose

import C.Q_2
import M0.j0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import model.CampaignData
import theme.AppDimens as Dimens

// Content of the campaign card's constraint layout.
class CampaignItemContent(
    val layoutScope: H1.p_2,
    val onHelpersChanged: () -> Unit,
    val timeText: String,
    val soldPrice: Int,
    val onClick: (String) -> Unit,
    val data: CampaignData
) : (Composer, Int) -> Unit {
    override fun invoke(content: Composer, res: Int) {
        // res and 0xB keeps bits 0, 1 and 3; the body is skipped only when that equals exactly 2
        // and u() is true.
        if (((res and 0xB) xor 2) == 0 && content.u()) {
            content.A()
            return
        }
        val scope = this.layoutScope
        // Snapshot of scope.b, compared after the children to decide whether onHelpersChanged
        // runs.
        val count = scope.b
        // Two references come through Q_2.b and three from scope.i(); by use, countdownLabel is
        // attached to HeaderText, topNumber to CountdownLabel, lineTop to CountLabel, lineBottom
        // to CaptionText and soldLabel to ActionButton.
        val firstRefs = Q_2.b(scope, content, -1104694346).`this$0`
        val topNumber = firstRefs.h()
        val soldLabel = firstRefs.h()
        val secondRefs = scope.i().`this$0`
        val lineTop = secondRefs.h()
        val lineBottom = secondRefs.h()
        val countdownLabel = secondRefs.h()
        val emptyModifier = Modifier
        content.N(-1559650530)
        var cardConstraints = content.f()
        val empty = Composer.a_2.a
        if (cardConstraints == empty) {
            cardConstraints = TopBottomConstraints
            content.G(cardConstraints)
        }
        val cardBlock = cardConstraints as (H1.g_2) -> Unit
        content.F()
        val cardBase = H1.p_2.g(emptyModifier, topNumber, cardBlock)
        val cardColor = j0_2.e
        val cornerRadius = Dimens.cornerRadius
        val cardModifier = androidx.compose.foundation.a_2.b(
            cardBase,
            cardColor,
            j0.g_2.d(0f, 0f, 0f, cornerRadius, 7)
        )
        val padding = Dimens.contentPadding
        val colonModifier =
            androidx.compose.foundation.layout.g_2.i(cardModifier, padding, padding, cornerRadius, padding)
        CountdownLabel(0, content, colonModifier, this.timeText)
        content.N(-1559635808)
        // CountLabel is placed by EndAnchorConstraints against the HeaderText reference, so this
        // block is rebuilt when M returns true for it.
        val countInvalid = content.M(countdownLabel)
        var countConstraints = content.f()
        if (countInvalid || countConstraints == empty) {
            countConstraints = EndAnchorConstraints(countdownLabel)
            content.G(countConstraints)
        }
        val countBlock = countConstraints as (H1.g_2) -> Unit
        content.F()
        CountLabel(0, content, H1.p_2.g(emptyModifier, lineTop, countBlock), this.soldPrice.toString())
        content.N(-1559626479)
        // Caption constraints capture two references, and both M calls run because or does not
        // short-circuit.
        val captionInvalid = content.M(countdownLabel) or content.M(lineTop)
        var captionConstraints = content.f()
        if (captionInvalid || captionConstraints == empty) {
            captionConstraints = BetweenAnchorsConstraints(countdownLabel, lineTop)
            content.G(captionConstraints)
        }
        val captionBlock = captionConstraints as (H1.g_2) -> Unit
        content.F()
        CaptionText(H1.p_2.g(emptyModifier, lineBottom, captionBlock), content, 0)
        content.N(-1559617624)
        var headerConstraints = content.f()
        if (headerConstraints == empty) {
            headerConstraints = CenterConstraints
            content.G(headerConstraints)
        }
        val headerBlock = headerConstraints as (H1.g_2) -> Unit
        content.F()
        HeaderText(
            androidx.compose.foundation.layout.i_2.d(H1.p_2.g(emptyModifier, countdownLabel, headerBlock), 1f),
            content,
            0
        )
        content.N(-1559606128)
        val buttonInvalid = content.M(countdownLabel)
        var buttonConstraints = content.f()
        if (buttonInvalid || buttonConstraints == empty) {
            buttonConstraints = BottomAnchorConstraints(countdownLabel)
            content.G(buttonConstraints)
        }
        val buttonBlock = buttonConstraints as (H1.g_2) -> Unit
        content.F()
        val countdownBoxModifier = androidx.compose.foundation.layout.i_2.f(
            H1.p_2.g(emptyModifier, soldLabel, buttonBlock),
            Dimens.buttonSize
        )
        content.N(-1559599256)
        // The ClickHandler is rebuilt when M returns true for onClick or data; it becomes
        // ActionButton's action and passes data.id to onClick.
        val handlerInvalid = content.M(this.onClick) or content.M(this.data)
        var clickHandler = content.f()
        if (handlerInvalid || clickHandler == empty) {
            clickHandler = ClickHandler(this.onClick, this.data)
            content.G(clickHandler)
        }
        val onButtonClick = clickHandler as () -> Unit
        content.F()
        ActionButton(countdownBoxModifier, onButtonClick, content, 0)
        content.F()
        // A different scope.b after the children ran triggers onHelpersChanged, the second part of
        // the pair from H1.n_2.f in CampaignHubCard.
        if (scope.b != count) {
            this.onHelpersChanged()
        }
    }
}
