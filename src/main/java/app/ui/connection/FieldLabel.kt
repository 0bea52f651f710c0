/*
 * Draws a short text label on a filled circular background. The box is made square by the shared
 * measure policy, so CircleShape gives a true circle rather than a stretched pill.
 */
package app.ui.connection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import theme.AppTheme

@Composable
public fun FieldLabel(text: String, backgroundColor: Color, textColor: Color, labelTypography: FontFamily) {
  // Background comes before the layout modifier, so it fills the squared box: content 40 by 16
  // becomes a 40 by 40 box with the text placed 12 down.
  Box(
      modifier = Modifier
          .background(backgroundColor, CircleShape)
          .layout(MeasurePolicyLambda::invoke),
      contentAlignment = Alignment.Center
  ) {
    // The theme's horizontal padding counts toward the measured width that can decide the square's
    // side.
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = AppTheme.labelHorizontalPadding),
        color = textColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.W600,
        fontFamily = labelTypography,
        textAlign = TextAlign.Center
    )
  }
}
