/*
 * Defines the row content of a button: a text label followed by a drawable icon, both tinted with
 * the same theme color so they read as one unit.
 */
package app.hub.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.constants2.FontFamilyHolder
import app.ui.theme4.TypographyStyles
import com.tech.bazaar.billpayment.R
import theme.AppColors
import theme.AppDimens

/**
 * Typed as a RowScope extension so it can be passed directly as a button's content lambda. The
 * icon's start padding sets the gap after the label, and its null content description marks it as
 * decorative, so only the text is announced.
 */
internal val ButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.hub_t_and_c_check),
        color = AppColors.buttonContent,
        fontWeight = FontFamilyHolder.buttonWeight,
        style = TypographyStyles.buttonLabel,
    )
    Icon(
        painter = painterResource(R.drawable.polygon),
        contentDescription = null,
        modifier = Modifier.padding(start = AppDimens.iconSpacing),
        tint = AppColors.buttonContent
    )
}
