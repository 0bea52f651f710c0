/*
 * Composable wrapping the shared AppBar: the caller's onBack runs on a navigation click, and the
 * title comes from string resources.
 */
package com.tech.bazaar.eligibility.view.fragment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.connection.AppBar
import bazaar.tech.com.R
import theme.AppTypography

/**
 * The eligibility screen's top bar: back and the screen's title.
 */
@Composable
fun CustomToolbar(onBack: () -> Unit) {
    // Passes the bare Modifier, so callers cannot size or pad the bar.
    AppBar(title = stringResource(R.string.personalized_eligibility), onNavigationClick = onBack,
        textStyle = AppTypography.h6, modifier = Modifier)
}
