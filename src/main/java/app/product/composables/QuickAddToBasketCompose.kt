/*
 * Renders a quick-add basket control that rests as a square button showing the quantity and, once
 * tapped, widens into a minus/count/plus stepper. QuickAddToBasketCompose owns the expanded flag,
 * animates width from it and picks QuantityIndicator or QuantityStepper; a keyed effect collapses
 * it after idle time. The shown count always comes from data.quantity, so callers must feed
 * updated data back for counts and limits to change.
 */
package app.product.composables

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import clicks.debouncedClickable
import dimens.Dimens
import kotlinx.coroutines.delay
import app.product.model.QuickAddToBasketUIModel
import stroke.borderStroke
import theme.UIComplementary
import theme.UIMetaBrandPrimary
import theme.AppTypography

@Composable
public fun QuickAddToBasketCompose(
  data: QuickAddToBasketUIModel,
  onQuantityIncreased: () -> Unit,
  onQuantityDecreased: () -> Unit,
  onItemRemoved: () -> Unit,
  onAdded: () -> Unit = {},
  modifier: Modifier = Modifier,
  config: QuickAddToBasketConfig = QuickAddToBasketConfig(false),
) {
  // Local UI state only; it starts collapsed whenever the composable enters composition.
  var isExpanded by remember { mutableStateOf(false) }
  val showIconTransition = updateTransition(targetState = isExpanded, label = "iconTransition")
  // Collapsed without alwaysExpanded gives Dimens.quickAddButtonSize, every other case 96.dp, so
  // with alwaysExpanded true the width never animates.
  val animatedWidth by showIconTransition.animateDp { expanded ->
    if (!config.alwaysExpanded && !expanded) Dimens.quickAddButtonSize else 96.dp
  }

  val quantity = data.quantity
  // Collapses the stepper again 1.5 s after the last change.
  LaunchedEffect(quantity, isExpanded) {
    // Keying on quantity means each count change cancels the pending delay and starts a fresh 1.5
    // s wait, which keeps the stepper open after onIncrement even though it never sets isExpanded.
    if (isExpanded) {
      delay(1500L)
      isExpanded = false
    }
  }

  Box(
    modifier = modifier
      .width(animatedWidth)
      .height(Dimens.quickAddButtonSize)
      .animateContentSize(),
  ) {
    val showIcon = config.alwaysExpanded
    Card(
      modifier = Modifier
        .fillMaxSize()
        .padding(2.dp)
        .background(Color.Transparent)
        .debouncedClickable(debounceMillis = 200L) {
          onAdded()
          // Only a tap on an empty basket adds an item; at quantity 2 a tap just expands the
          // stepper, though onAdded still fires.
          if (quantity == 0) {
            onQuantityIncreased()
          }
          isExpanded = true
        },
      shape = RoundedCornerShape(Dimens.spacing),
      border = if (showIcon) borderStroke(1, UIMetaBrandPrimary) else null,
      elevation = if (showIcon) 0.dp else 2.dp,
    ) {
      // With alwaysExpanded the stepper always shows, so the collapse timer has no visible effect.
      if (!config.alwaysExpanded && !isExpanded) {
        QuantityIndicator(quantity)
      } else {
        // The stepper's quantity parameter receives the available stock and min receives the
        // current basket quantity.
        QuantityStepper(
          quantity = data.availableStock,
          min = quantity,
          onDecrement = {
            onAdded()
            if (quantity == 1) {
              // At quantity 1 the minus removes the line via onItemRemoved instead of decrementing
              // to 0, matching the delete icon shown when min is 1.
              onItemRemoved()
            } else {
              onQuantityDecreased()
            }
            isExpanded = true
          },
          onIncrement = {
            onAdded()
            onQuantityIncreased()
          },
        )
      }
    }
  }
}

/**
 * Stateless row: min is the displayed count and quantity is the bound checked before incrementing;
 * both buttons debounce taps at 200 ms.
 */
@Composable
public fun QuantityStepper(
  quantity: Long,
  min: Int,
  onDecrement: () -> Unit,
  onIncrement: () -> Unit,
) {
  Row(
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.SpaceBetween,
    modifier = Modifier
      .fillMaxSize()
      .padding(start = Dimens.spacing, end = Dimens.spacing),
  ) {
    Icon(
      painter =
        if (min == 1) {
          painterResource(R.drawable.delete)
        } else {
          painterResource(R.drawable.minus)
        },
      contentDescription = "Remove",
      tint = Color.DarkGray,
      modifier = Modifier
        .debouncedClickable(enabled = min > 0, debounceMillis = 200L) { onDecrement() }
        .size(Dimens.iconSize),
    )

    Text(
      text = min.toString(),
      modifier = Modifier.padding(horizontal = Dimens.spacing),
      color = Color.DarkGray,
      style = AppTypography.title.copy(fontWeight = FontWeight.W500),
    )

    // Adding is only possible while the stock is above the current quantity.
    val canIncrement = quantity.toInt() > min
    // Example: stock 3 and basket 2 gives canIncrement true; at basket 3 the plus is disabled and
    // drawn with the other resource.
    Icon(
      painter =
        if (canIncrement) {
          painterResource(R.drawable.add)
        } else {
          painterResource(2131232040)
        },
      contentDescription = "Add",
      tint = Color.DarkGray,
      modifier = Modifier
        .debouncedClickable(enabled = canIncrement, debounceMillis = 200L) { onIncrement() }
        .size(Dimens.iconSize),
    )
  }
}

/**
 * Collapsed face: quantity 0 shows an add icon on white, while 4 shows "4" in white text on
 * UIComplementary.
 */
@Composable
public fun QuantityIndicator(
  quantity: Int,
) {
  Box(
    modifier = Modifier.background(if (quantity == 0) Color.White else UIComplementary),
    contentAlignment = Alignment.Center,
  ) {
    if (quantity == 0) {
      Icon(
        painter = painterResource(R.drawable.add),
        contentDescription = "Add",
        tint = Color.DarkGray,
        modifier = Modifier.size(Dimens.iconSize),
      )
    } else {
      Text(
        quantity.toString(),
        color = Color.White,
        fontWeight = FontWeight.W500,
        style = AppTypography.body,
      )
    }
  }
}
