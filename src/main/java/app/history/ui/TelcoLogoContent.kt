/*
 * Composable content for a constraint layout row that shows a transaction's telco logo, the
 * customer number and the amount. It resets the layout scope and creates three references. The
 * logo goes at the start, the number after the logo, and the amount at the end, each placed by one
 * of the constraint blocks. When the scope's helpers hash differs after the content is built, it
 * calls the supplied invalid callback.
 */
package app.history.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import constraintlayout.ConstraintScope
import formatting.FileTypes
import kotlin.jvm.internal.Lambda
import app.telco.model.TelcoProvider
import theme.AppColors
import theme.AppDimens as Dimens
import app.transaction.TransactionHistory

internal class TelcoLogoContent(
    private val `$this_ConstraintLayout`: ConstraintScope,
    private val `$invalid`: Function0<Unit>,
    private val `$telco`: TransactionHistory
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        val refs = `$this_ConstraintLayout`
        // Helpers changed during this composition are reported once the content is done
        val previousHelpersHashCode = refs.helpersHashCode
        // Clears the scope before the refs below are created, so each pass starts from a fresh set
        // of references.
        refs.reset()
        val (createRef, createRef2, createRef3) = refs.createRefs()
        // This is an expression with no else branch, so it must cover every TelcoProvider value or
        // it will not compile; a new provider needs a logo resource here.
        val resId = when (`$telco`.telcoId) {
            TelcoProvider.ZONG -> 2131232016
            TelcoProvider.JAZZ -> 2131231796
            TelcoProvider.TELENOR -> 2131231961
            TelcoProvider.UFONE -> 2131231988
        }
        val string = FileTypes.formatNumber(`$telco`.retailorCustomerNumber)
        // The amount label is the formatted amount with a Rs. prefix; if formatAmount returned 500
        // the label would read Rs. 500.
        val string2 = "Rs. " + FileTypes.formatAmount(`$telco`.amount)
        val amountColor = AppColors.amountTextColor
        val numberColor = AppColors.numberTextColor
        with(refs) {
            Box(modifier = Modifier.padding(horizontal = Dimens.logoHorizontalPadding).constrainAs(createRef, StartConstraintBlock)) {
                Image(
                    modifier = Modifier.size(Dimens.logoSize),
                    painter = painterResource(resId),
                    contentDescription = ""
                )
            }
            // The number's constraint block captures createRef, so it is remembered keyed on that
            // ref and rebuilt only when the ref changes.
            Text(
                modifier = Modifier.constrainAs(createRef2, remember(createRef) { ParentStartConstraintBlock(createRef) }),
                text = string,
                color = numberColor,
                style = MaterialTheme.typography.f
            )
            Text(
                modifier = Modifier.constrainAs(createRef3, EndConstraintBlock).padding(end = Dimens.amountEndPadding),
                text = string2,
                color = amountColor,
                fontWeight = FontWeight.e,
                style = MaterialTheme.typography.f
            )
        }
        // Calls invalid only when this pass changed the helpers hash compared with the value read
        // before reset.
        if (refs.helpersHashCode != previousHelpersHashCode) `$invalid`()
    }
}
