/*
 * Builds the status screen: a LazyColumn with a header line followed by numbered rows for three
 * HTTP status strings, plus a bottom column with a placeholder text and the footer. `showContent`
 * resolves the strings. It takes the header from the cached lambda and gets the rows from
 * `StatusItemsContent`, which calls `showItem` with a 1-based position. The Box stacks its
 * children, so the bottom column is drawn over the lower part of the list.
 */
package ui.status2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import bazaar.tech.com.base.R
import dimens.Dimens
import theme.fontFamilyOf
import theme.AppFonts
import java.util.Locale
import theme.AppColors
import statusfooter.statusFooter
import statusmodel.StatusUiActions
import statusmodel.StatusUiState
import theme.LocalAppShapes
import theme.TextSizes

/**
 * One row: a number badge followed by its label, centered vertically.
 */
@Composable
fun showItem(position: Int, description: String) {
    Row(
        modifier = Modifier.padding(top = Dimens.medium3),
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        showCode(position)
        showLabel(description)
    }
}

@Composable
private fun showLabel(description: String) {
    Text(
        text = description,
        color = AppColors.labelText,
        fontSize = TextSizes.label,
        fontFamily = fontFamilyOf(AppFonts.labelFont),
    )
}

/**
 * Shows the position inside a fixed-size rounded badge with centered text, so the badge size does
 * not depend on the digit count.
 */
@Composable
private fun showCode(position: Int) {
    Text(
        text = position.toString(),
        modifier = Modifier
            .size(Dimens.badgeSize)
            .background(
                color = AppColors.badgeBackground,
                shape = RoundedCornerShape(LocalAppShapes.current.corner)
            )
            .padding(Dimens.medium),
        fontSize = TextSizes.badge,
        fontFamily = fontFamilyOf(AppFonts.badgeFont),
        textAlign = TextAlign.Center,
    )
}

/**
 * Joins the plain example text with a highlighted " 200 " plus the lowercased success text.
 * Lowercasing with `Locale.ROOT` keeps the result the same on every device locale.
 */
@Composable
fun showHeader(modifier: Modifier) {
    val fontFamily = fontFamilyOf(Font(2131296266))
    val size = 20.sp
    val signature: AnnotatedString = buildAnnotatedString {
        append(stringResource(R.string.text_example_response_code))
        withStyle(style = SpanStyle(color = AppColors.highlight)) {
            val exampleCode = stringResource(R.string.text_success_code).lowercase(Locale.ROOT)
            append(" 200 $exampleCode")
        }
    }

    Text(
        text = signature,
        modifier = modifier,
        fontSize = size,
        fontFamily = fontFamily,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun showPlaceholder(modifier: Modifier) {
    Text(
        text = stringResource(id = R.string.text_incorrect),
        modifier = modifier,
        color = AppColors.labelText,
        fontSize = TextSizes.label,
    )
}

@Composable
internal fun showContent(
    state: StatusUiState,
    actions: StatusUiActions,
) {
    // The 200 string is formatted with "200" as its argument; the other two strings take no
    // arguments.
    val errorCode100 = stringResource(id = R.string.http_100_continue)
    val errorCode101 = stringResource(id = R.string.http_101_switching_protocol)
    val successCode200 = stringResource(R.string.http_200_ok, "200")

    val list = listOf(
        errorCode100,
        errorCode101,
        successCode200,
    )
    // The LazyColumn fills the whole Box, and the Column placed after it is aligned to the bottom
    // on top of it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = Dimens.medium3)
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = Dimens.horizontalPadding)
        ) {
            // The header item comes first. Row indices then start at 0, so the three rows show the
            // numbers 1, 2 and 3.
            item(content = StatusComposableCache.cachedContent)
            items(count = list.size, itemContent = StatusItemsContent(list))
        }
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        ) {
            // The placeholder text sits directly above the footer inside the bottom-aligned
            // column.
            showPlaceholder(
                Modifier
                    .padding(bottom = Dimens.medium)
            )
            statusFooter(state, actions)
        }
    }
}
