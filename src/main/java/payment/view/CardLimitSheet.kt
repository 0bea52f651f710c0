/*
 * Builds the bottom-sheet version of the card-limit message: an error icon, title and subtitle
 * texts, then a black full-width button whose click calls onClose. Unlike the dialog, the column
 * draws no background, so the surrounding sheet provides the surface. The button label is not
 * declared inline but comes from OkayButtonHolder.lambda.
 */
package payment.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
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
import theme.AppColors
import app.ui.typography.AppTextSizes
import app.ui2.Spacer

/**
 * onClose is the only output; ModalSheetContent passes a lambda that hides the sheet.
 */
@Composable
fun CardLimitSheet(onClose: () -> Unit) {

    // 24 dp padding applies on all sides, and children are centred and separated by 12 dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Error Icon
        Icon(
            painter = painterResource(id = R.drawable.ic_error_svg),
            contentDescription = null,
            modifier = Modifier.size(60.dp),
            tint = Color.Red
        )

        // Title
        Text(
            text = "",
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = AppColors.primary,
                fontSize = AppTextSizes.body,
                fontFamily = FontFamily(Font(2131296261))
            )
        )

        // Subtitle
        Text(
            text = "",
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = colorResource(id = R.color.color_73767a),
                fontSize = AppTextSizes.body,
                fontFamily = FontFamily(Font(2131296264))
            ),
        )

        // With the 12 dp spacing on both sides of the spacer, this leaves 40 dp between the
        // subtitle and the button.
        Spacer(modifier = Modifier.height(16.dp))

        // Okay Button
        Button(
            onClick = onClose,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Black,
                contentColor = Color.White
            ),
            content = OkayButtonHolder.lambda
        )
    }
}
