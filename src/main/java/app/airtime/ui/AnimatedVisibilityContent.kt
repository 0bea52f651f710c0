/*
 * Renders a titled section with a fixed completion icon and a localized edit label; callers need
 * an AnimatedVisibilityScope, which SectionComposable supplies.
 */
package app.airtime.ui

import addressselect.ActionLambda
import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unavailable.TitleTextContent
import app.ui.res.localizedString

@SuppressLint("LongParameterList")
@Composable
private fun AnimatedVisibilityScope.AnimatedSectionContent(
    title: String,
    content: @Composable () -> Unit,
    onClickAction: () -> Unit,
) {
    // The click callback is wrapped inside remember keyed on onClickAction, so a new ActionLambda
    // is built only when the callback instance changes between recompositions.
    TitleTextContent(
        title =title,
        iconRes = R.drawable.ic_section_complete_icon,
        secondAction = localizedString(R.string.edit_button_text),
        content = content,
        action = remember(onClickAction) { ActionLambda(onClickAction) },
    )
}
