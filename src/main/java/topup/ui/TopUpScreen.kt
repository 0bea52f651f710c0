/*
 * Draws the top-up onboarding screen as a scaffold with a back-only top bar, above a centred
 * column with an image, a title, a description and a button. The screen holds no state of its own;
 * the button passes the shared view model and nav controller to OnLoadCoinClick, which does the
 * side effects and the navigation.
 */
package topup.ui

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import theme.AppTheme
import app.topup.ui.TopUpText
import app.ui.components.TitledSection
import app.ui.connection.Button
import app.ui.connection.DescriptionText
import theme.AppColors
import theme.AppDimens
import coil.compose.AsyncImage
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel

@Composable
fun TopUpScreen(
    navController: NavController,
    viewModel: TopUpSharedViewModel,
) {
    // The top bar's title is blank, and back goes to the hosting Activity's onBackPressed rather
    // than popping the nav controller's stack.
    Scaffold(topBar = {
        TitledSection(title = "", onBackButtonClick = {
            (navController.context as Activity).onBackPressed()
        })
    }) {
        // Fills the screen below the top padding and centres each child horizontally.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = AppDimens.screenTopPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // One drawable serves as both the loading placeholder and the error fallback; the
            // image box is 253 by 181 dp, with aspect ratio 1.7777778 and height constraints
            // matched first.
            AsyncImage(
                model = "imageId",
                contentDescription = "Order Item Image",
                modifier = Modifier
                    .size(253.dp, 181.dp)
                    .aspectRatio(1.7777778f, true),
                error = painterResource(2131231638),
                placeholder = painterResource(2131231638)
            )
            TopUpText(
                text = stringResource(2132017416),
                modifier = Modifier.padding(
                    start = AppDimens.horizontalPadding,
                    top = AppDimens.titleTopPadding,
                    end = AppDimens.horizontalPadding
                )
            )
            // The description uses the theme's h6 style and the same side padding as the title.
            DescriptionText(
                text = stringResource(2132018628),
                modifier = Modifier.padding(
                    start = AppDimens.horizontalPadding,
                    top = AppDimens.descriptionTopPadding,
                    end = AppDimens.horizontalPadding
                ),
                style = MaterialTheme.typography.h6
            )
            // Background and content colours are both the primary main colour, and the label
            // colour comes separately through textColor; onClick takes the OnLoadCoinClick object
            // directly as the function.
            Button(
                modifier = Modifier.padding(
                    start = AppDimens.horizontalPadding,
                    top = AppDimens.buttonTopPadding,
                    end = AppDimens.horizontalPadding
                ),
                textColor = AppColors.buttonTextColor,
                text = stringResource(2132017415),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppTheme.colors.primary.main,
                    contentColor = AppTheme.colors.primary.main
                ),
                onClick = OnLoadCoinClick(viewModel, navController)
            )
        }
    }
}
