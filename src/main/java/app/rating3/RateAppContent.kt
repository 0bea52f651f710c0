/*
 * Renders the onboarding rate prompt as a full-width column holding a title, a description and a
 * button whose label comes from ButtonComposables. Pressing the button first calls
 * RateUtils.openPlayStore and only then runs the caller's onClick. The caller therefore cannot
 * stop the store call from happening; it can only react afterwards, for example by dismissing or
 * advancing the screen.
 */
package app.rating3

import M0.j0_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppFonts

object RateAppContent {
    @Composable
    fun Content(onClick: () -> Unit) {
        // Read here because CompositionLocals can only be read during composition, not inside the
        // click lambda; the captured context is later handed to RateUtils.openPlayStore when the
        // button is pressed.
        val context = LocalContext.current

        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Title
            Text(
                text = stringResource(R.string.rate_onboard_title),
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                style = TextStyle(
                    color = colorResource(2131099707),
                    fontSize = 20.sp,
                    fontFamily = AppFonts.titleFontFamily
                )
            )
            // Description
            Text(
                text = stringResource(R.string.rate_onboard_description),
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                style = TextStyle(
                    color = colorResource(2131099707),
                    fontSize = 14.sp
                )
            )

            Button(
                onClick = {
                RateUtils.openPlayStore(context)
                onClick()
                          },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = j0_2.b,
                    contentColor = j0_2.e
                ),
                content = ButtonComposables.buttonComposable
            )
        }
    }
}
