/*
 * Fixed composable lambdas that callers pass as slot content for the order confirmation top bar
 * and its action buttons: a title, a close icon, a cancel icon, a help label with icon, and an
 * empty slot. None of them take parameters or hold state, so each one draws the same thing on
 * every call. Strings, colors and icons are all resolved inside the lambdas at composition time.
 * The help content is declared as a RowScope extension, so it can only be invoked where a RowScope
 * receiver exists, such as a button's row-scoped content slot.
 */
package app.confirmation.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import app.R
import theme.AppColors
import theme.AppDimens
import theme.AppTypography
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

/**
 * Composable content lambdas for order confirmation action buttons.
 */
object OrderActionComposables {

    // ========== Button Content Composable Lambdas ==========

    /**
     * Empty content composable.
     */
    val emptyContent: @Composable () -> Unit = {}

    /**
     * The details' top bar title.
     */
    val topBarTitle: @Composable () -> Unit = {
        Text(text = "Order details", color = AppColors.textPrimary, style = AppTypography.f)
    }

    /**
     * The top bar's close icon.
     */
    val closeIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Close, contentDescription = "Close")
    }

    /**
     * Cancel order icon content.
     */
    val cancelOrderContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_cancel_outline),
            contentDescription = "Cancel Order",
        )
    }

    /**
     * Help button content: "Help" text followed by an info icon.
     */
    val helpButtonContent: @Composable RowScope.() -> Unit = {
        val textColor = AppColors.lightGray4
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label and the icon below both use the same lightGray4 colour, so changing that
            // one value recolours the whole help control.
            Text(
                text = "Help",
                color = textColor,
                fontWeight = FontWeight.Medium,
                style = AppTypography.g,
            )
            // The gap of AppDimens.xSmall sits between the label and the icon; removing it makes
            // the icon touch the text.
            Spacer(
                modifier = Modifier.width(AppDimens.xSmall),
            )
            // The tint is set explicitly so the icon matches the text; without it, Icon falls back
            // to the ambient content colour.
            Icon(
                painter = painterResource(R.drawable.ic_info_outline),
                contentDescription = "Help Icon",
                tint = textColor,
            )
        }
    }
}
