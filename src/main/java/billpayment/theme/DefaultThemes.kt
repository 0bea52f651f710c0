/*
 * Provides the fallback bill payment theme, which Compose hands to any reader of defaultTheme when
 * no ancestor has provided its own value.
 */
package billpayment.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

internal object DefaultThemes {
    /** Composition local for the bill payment theme; its default value is built by the factory below. */
    val defaultTheme =
        staticCompositionLocalOf {
            // Every elevation and stroke width is zero, and every text style is default or empty,
            // so the fallback draws no shadows or visible borders; listView flags and dateFormat
            // use their class defaults.
            BillPaymentContentTheme(
                toolbar = Toolbar(TextStyle.Default),
                listView = ListView(TextStyle.Default, TextStyle()),
                dialog = Dialog(TextStyle.Default, TextStyle.Default, Modifier),
                fontStyle = FontStyle(TextStyle(), TextStyle(), TextStyle(), TextStyle(), TextStyle()),
                analyticsAmount = AnalyticsAmount(Color.i),
                buttonStyle = ButtonStyle(0.dp, Color.b),
                cardStyle =
                    CardStyle(
                        Color.i,
                        0.dp,
                        BorderStroke(0.dp, Color.i),
                        BorderStroke(0.dp, Color.i),
                        false,
                    ),
                errorMessageStyle = ErrorMessageStyle(TextStyle(), Color.b, false),
                dateFormat = DateFormat(),
            )
        }
}
