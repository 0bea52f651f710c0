/*
 * Renders the Okay label shown inside CardLimitSheet's button through OkayButtonHolder.lambda.
 */
package payment.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Label of the okay button.
 */
internal object OkayButtonContent {

    @Composable
    fun Content() {
		val text = "Okay"
		// The 4 dp vertical padding adds height on top of the button's own content padding.
		val modifier = Modifier.padding(vertical = 4.dp)
		// The colour and font use raw resource IDs; the font ID is the same one used by the
		// card-limit titles.
		val style = TextStyle(
			color = colorResource(id = 2131100955),
			fontSize = 14.sp,
			fontFamily = FontFamily(Font(2131296261))
		)
		Text(text = text, modifier = modifier, style = style)
    }
}
