/*
 * Builds the centred top block of the account-deletion screen: an 80 dp icon, a heading, a softer
 * subtitle, then the numbered consequence rows from Preview. The Column centres each child
 * horizontally, and fixed spacers of 16 and 12 dp separate the icon, heading and subtitle.
 */
package app.ui.composables2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.graphics.FontFamilyFactory
import theme.AppColors
import app.ui.theme4.TextStyleSet

@Composable
fun DeleteAccountHeader() {

    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val deleteAccountModifier = Modifier.size(80.dp)
        Image(
            painter = painterResource(id = R.drawable.delete_account_icon),
            contentDescription = "Account delete icon",
            modifier = deleteAccountModifier
        )

        Spacer(modifier = Modifier.height(16.dp))

        // textAlign centres the wrapped lines inside the text's own bounds, while the Column's
        // alignment centres the text block itself; both are needed for multi-line text to look
        // centred.
        Text(
            text = stringResource(id = R.string.probably_you_don_t_know_all_about_the_consequences_of_line_break_you_are_about_to_go_through),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = AppColors.textPrimary,
                fontSize = 16.sp,
                fontWeight = TextStyleSet.headingWeight,
                fontFamily = FontFamilyFactory.create(
                    Font(R.font.montserrat_regular)
                ),
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The subtitle is smaller (14 sp) and uses the secondary colour, a lighter font and slight
        // letter spacing, so it reads as subordinate to the heading above.
        Text(
            text = stringResource(id = R.string.bring_back_your_spirit_in_a_few_simple_steps),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = AppColors.textSecondary,
                fontSize = 14.sp,
                fontWeight = TextStyleSet.bodyWeight,
                fontFamily = FontFamilyFactory.create(
                    Font(R.font.opensans_light)
                ),
                letterSpacing = 0.16.sp
            ),
        )

        // Preview emits its three Item rows straight into this Column, so each row's leading 20 dp
        // spacer stacks below the subtitle.
        Preview()
    }
}
