/*
 * Renders an order summary card with Jetpack Compose. ExpandableSection draws a header and fades
 * OrderSummary in or out according to a shared boolean state, and a header click flips that state
 * only while the expand icon is shown. OrderSummary stacks label/value rows for subtotal, fees and
 * taxes, then a divider and the total row. Because SummaryRow draws nothing when its value text is
 * empty, blank strings in OrderSummaryState remove those rows.
 */
package app.confirmation.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.order.ui.OrderSummaryState
import theme.AppTheme.formatAmount
import theme.AppTypography
import theme.AppColors
import theme.AppDimens

/**
 * Row order is fixed: subtotal, service fee, delivery fee, advance tax, further tax, then the
 * total. Each row can carry a badge beside its label.
 */
@Composable
fun OrderSummary(state: OrderSummaryState) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium),
        horizontalAlignment = Alignment.Start,
    ) {
        SummaryRow("Subtotal",
            {
                // The savings pill appears only when savedAmount has text. If subtotal is empty,
                // the whole row returns early, so the pill is hidden as well.
                if (state.savedAmount.isNotEmpty()) {
                    Text(
                        text = "saved ${state.savedAmount} \u2728",
                        color = AppColors.accent,
                        style = AppTypography.subtitle1.copy(fontWeight = FontWeight.Bold),
                        modifier =
                        Modifier
                            .background(
                                AppColors.accent.copy(alpha = 0.1f),
                                RoundedCornerShape(AppDimens.spacingLarge)
                            )
                            .padding(horizontal = AppDimens.paddingMedium, vertical = AppDimens.paddingSmall)
                    )
                }
            },
            value =
            buildAnnotatedString {
                append(state.subtotal)
            },
        )
        SummaryRow(
            label = "Service fee",
            value =
            buildAnnotatedString {
                append(state.serviceFee)
            }
        )
        SummaryRow("Delivery fee",
            {
                // The "Free" pill is shown only for free delivery. When delivery is paid, this
                // lambda emits nothing and the label stands alone.
                if (state.isFreeDelivery) {
                    Box(
                        modifier =
                        Modifier
                            .background(AppColors.accent, RoundedCornerShape(12))
                            .padding(horizontal = AppDimens.paddingMedium, vertical = AppDimens.paddingSmall / 2),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "Free",
                            style = AppTypography.body2.copy(color = AppColors.surface, fontSize = 12.sp),
                        )
                    }
                }
            },
            value =
            if (state.isFreeDelivery) {
                // For free delivery the value reads "Rs. 120 0", with only the first part struck
                // through. It does not use state.deliveryFee, and it is never empty, so this row
                // always renders.
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = AppColors.secondary,
                            textDecoration = TextDecoration.LineThrough,
                        )
                    ) {
                        append("Rs. 120")
                    }
                    append(" 0")
                }
            } else {
                buildAnnotatedString {
                    // Paid delivery formats the numeric fee with formatAmount behind a "Rs. "
                    // prefix. This text always has content, so the row is never skipped.
                    append("Rs. ${formatAmount(state.deliveryFee)}")
                }
            },
        )
        SummaryRow(
            label = "Advance tax",
            value =
            buildAnnotatedString {
                append(state.advanceTax)
            }
        )
        SummaryRow(
            label = "Further tax",
            value =
            buildAnnotatedString {
                append(state.furtherTax)
            }
        )
        // A one-dp divider separates the line items from the total row below it.
        Divider(color = AppColors.divider, thickness = 1.dp)
        TitledText(state)
    }
}

/**
 * The expanded parameter controls only whether the icon shows and clicks toggle. It does not set
 * the initial visibility. expandedState defaults to a remembered true, so the section starts open.
 * If expanded is false while the state is true, the summary stays open for good. Callers can hoist
 * control by passing their own MutableState.
 */
@Composable
fun ExpandableSection(
    state: OrderSummaryState,
    modifier: Modifier,
    expanded: Boolean = true,
    expandedState: MutableState<Boolean> = remember { mutableStateOf(true) },
) {
    Column(
        modifier =
        modifier
            .fillMaxWidth(1f)
            .background(
                color = AppColors.surface,
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacingLarge),
        horizontalAlignment = Alignment.Start
    ) {
        // The header gets the current value to drive its chevron rotation. The click lambda
        // negates that same state, which re-triggers AnimatedVisibility below.
        ExpandableHeader(
            expandedState.value,
            showIcon = expanded,
            onClick = { expandedState.value = !expandedState.value }
        )
        // The fade animates both entry and exit, so the summary stays in composition until the
        // fade-out finishes.
        AnimatedVisibility(
            expandedState.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            OrderSummary(state)
        }
    }
}

/**
 * The content slot sits between the label and the value, and defaults to an empty composable.
 * Callers supply a badge there.
 */
@Composable
fun SummaryRow(label: String, content: @Composable () -> Unit = {}, value: AnnotatedString) {
    // An empty value suppresses the entire row, including the label and any content badge. This is
    // how optional amounts disappear.
    if (value.text.isEmpty()) return
    // SpaceBetween keeps the label group at the start and pushes the value to the trailing edge.
    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppDimens.paddingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                color = AppColors.textPrimary,
                text = label,
                style = AppTypography.body2,
            )
            content()
        }
        Text(
            color = AppColors.textPrimary,
            text = value,
            style = AppTypography.body2,
        )
    }
}

/**
 * Shows the localized title string next to totalAmount. Unlike SummaryRow, it does not skip an
 * empty amount.
 */
@Composable
fun TitledText(state: OrderSummaryState) {
    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.title),
            color = AppColors.textPrimary,
            style = AppTypography.h5
        )
        Text(
            text = state.totalAmount,
            color = AppColors.textPrimary,
            style = AppTypography.h5
        )
    }
}

@Composable
fun ExpandableHeader(
    expanded: Boolean,
    showIcon: Boolean,
    onClick: () -> Unit,
) {
    // The rotation animates between 0 and 180 degrees, so the ExpandMore chevron flips to point up
    // while expanded.
    val rotation by animateFloatAsState(targetValue = if (expanded) 180f else 0f)
    Row(
        modifier =
        Modifier
            .fillMaxWidth(1f)
            // Toggling is only possible while the expand icon is shown
            .clickable(onClick = { if (showIcon) onClick() }),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.orderM),
            color = AppColors.textHeading,
            fontWeight = FontWeight.SemiBold,
            style = AppTypography.h6
        )
        // Without the icon, the header shows only the title, and the clickable modifier above
        // ignores taps.
        if (showIcon) {
            Icon(
                imageVector = Icons.Filled.ExpandMore,
                contentDescription = "Expand/Collapse",
                modifier =
                Modifier
                    .height(AppDimens.iconSize)
                    .rotate(rotation),
                tint = AppColors.secondary
            )
        }
    }
}
