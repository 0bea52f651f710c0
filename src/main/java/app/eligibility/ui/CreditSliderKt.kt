/*
 * Shows a thin, full-width progress bar in color on a white track, filled from sliderPosition. The
 * bar reads the state's value while composing, so writes to that state are reflected in the bar.
 */
package app.eligibility.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

@Composable
fun CreditSlider(color: Color, sliderPosition: MutableState<Float>) {
    // The Column holds only the indicator and stretches to full width.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top) {
        LinearProgressIndicator(
            // The slider position is a percentage, the indicator expects 0..1.
            progress = sliderPosition.value / 100,
            modifier = Modifier.fillMaxWidth()
                .padding(top = 8.dp)
                .height(3.dp),
            color = color,
            backgroundColor = colorResource(id = R.color.white)
        )
    }
}
