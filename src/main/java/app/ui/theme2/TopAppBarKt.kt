/*
 * Draws a single-line title bar with a back arrow on the leading side and caller-supplied actions
 * on the trailing side. The title, back click and actions come from the caller. Spacing, type
 * style, insets and colors come from the app's theme objects.
 */
package app.ui.theme2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import insets.AppInsets
import theme.AppColors
import theme.AppDimens
import theme.AppTypography

// Back-navigable top bar; the explicit import resolves the inner call to the material3 TopAppBar.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBar(
    title: String,
    onBackClicked: () -> Unit,
    action: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // The title is cut to one line with an ellipsis and padded only at the bottom by the theme
    // spacing. The caller's modifier goes to the bar, not the text.
    TopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier
                    .padding(
                        bottom = AppDimens.spacing,
                    ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.styles.title,
            )
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = { onBackClicked() }
            ) {
                // contentDescription is null, so the icon itself gives no spoken label.
                Icon(
                    modifier = Modifier.wrapContentWidth(Alignment.Start),
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        },
        actions = {
            action.invoke()
        },
        windowInsets = AppInsets.topAppBar,
        colors = AppColors.topAppBarColors,
    )
}
