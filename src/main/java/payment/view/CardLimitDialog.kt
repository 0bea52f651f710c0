/*
 * Renders the card-limit message as a white rounded panel with a red error icon, a title, an
 * explanatory line and a full-width Okay button. The caller supplies onOkay, which the button
 * receives unchanged as its click handler. The dialog keeps no state of its own, so dismissing it
 * is left to whoever shows it.
 */
package payment.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.identity.HorecaButton
import theme.AppColors
import theme.AppDimens
import app.ui.typography.AppTextSizes
import app.ui2.Spacer

/**
 * Stateless: every value shown is fixed, and the only way out is onOkay, which is passed to the
 * button.
 */
@Composable
fun CardLimitDialog(onOkay: () -> Unit) {
    // The outer box spans the full width and takes the column's height, so the panel grows with
    // its text instead of filling the screen.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // The background is applied before the padding, so the 24 dp inset sits inside the white
        // rounded shape; children are centred and placed 12 dp apart.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(horizontal = 24.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription makes accessibility services skip the icon and rely on the
            // texts below.
            Icon(
                painter = painterResource(id = R.drawable.ic_error_svg),
                contentDescription = null,
                modifier = Modifier
                    .size(60.dp),
                tint = Color.Red
            )
            Text(
                text = "You have exceeded the number of cards",
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = AppColors.primary,
                    fontSize = AppTextSizes.body,
                    fontFamily = FontFamily(Font(2131296261))
                )
            )
            // The count of five saved cards is only wording here; this composable checks no limit.
            Text(
                text = "Please remove one of the five saved cards to add a new one",
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = colorResource(id = R.color.color_73767a),
                    fontSize = AppTextSizes.body,
                    fontFamily = FontFamily(Font(2131296264))
                )
            )

            // The spacer is itself a spaced child, so the gap below the subtitle is 12 + 16 + 12 =
            // 40 dp before the button.
            Spacer(modifier = Modifier.height(16.dp))
            // The button fills the width and forwards onOkay directly as its onClick.
            HorecaButton(
                modifier = Modifier.fillMaxWidth(),
                containerColor = AppColors.primary,
                shape = RoundedCornerShape(AppDimens.roundCorner12),
                title = "Okay",
                onClick = onOkay,
                showSubText = true
            )
        }
    }

}
