package app.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose.RepeatedSections
import theme.AppDimens

/**
 * Settings profile column: the profile card placeholder, repeated sections, then the skeleton placeholder, separated by
 * themed gaps.
 */
@Composable
fun ProfileSection() {
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppDimens.contentSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // Top gap uses section spacing; the smaller block spacing separates the card placeholder from the
        // sections that follow.
        Spacer(modifier = Modifier.height(AppDimens.sectionSpacing))
        SectionContent()
        Spacer(modifier = Modifier.height(AppDimens.blockSpacing))
        RepeatedSections()
        Spacer(modifier = Modifier.height(AppDimens.sectionSpacing))
        // The skeleton always shows at the end; nothing here hides it once content loads.
        Skeleton()
    }
}
