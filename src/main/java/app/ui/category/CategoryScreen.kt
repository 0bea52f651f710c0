/*
 * Draws a fixed row of four categories, each a round clickable icon above a label, with vertical
 * dividers between them. Each item's title string picks its icon and its shown label, and it is
 * passed with the shared uiState to categoryClick.
 */
package app.ui.category

import U2.U_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppDimens
import app.coins.ui.Divider
import app.ui.AppIcons
import app.utility.UtilityType

/**
 * The title is the key for the icon, the label and the click, so one string drives all three.
 * CategoryList passes uppercase names such as "GAS".
 */
@Composable
fun CategoryItem(
    modifier: Modifier,
    title: String,
    uiState: U_2
) {

    Column(modifier = modifier.fillMaxSize()) {

        // Modifier order matters here. The 50dp box is clipped to a circle before the background
        // is drawn, so the fill is round. The 10dp padding comes after that, leaving the icon 30dp
        // across inside the filled circle.
        Image(
            painter = painterResource(id = AppIcons.categoryIcon(title)),
            contentDescription = "",
            modifier = Modifier
                .size(50.dp)
                .clip(CircleShape)
                .background(AppColors.iconBackground)
                .padding(10.dp)
                .align(Alignment.CenterHorizontally)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(bounded = true, radius = 0.dp, color = AppColors.ripple)
                ) { categoryClick(uiState, title) }
        )

        androidx.compose.material.Text(
            text = UtilityType.Companion.displayName(title),
            modifier = Modifier
                .padding(top = AppDimens.labelTopPadding)
                .align(Alignment.CenterHorizontally),
            style = MaterialTheme.typography.subtitle1
        )

    }
}

@Composable
fun CategoryList(uiState: U_2) {

    // The test tag lets UI tests find this row.
    Row(
        modifier = Modifier
            .testTag("category_view")
            .padding(
                start = AppDimens.horizontalPadding,
                top = AppDimens.topPadding,
                end = AppDimens.horizontalPadding
            )
            .fillMaxSize()
    ) {
        // weight(1f, fill = true) on each item splits the width left after the dividers equally.
        // Example: 300dp free gives each item 75dp.
        CategoryItem(
            modifier = Modifier.weight(1f, true),
            "ELECTRICITY", uiState = uiState
        )

        // Each divider is centred vertically, with bottom padding from AppDimens. There are three,
        // placed only between items, with none after the last.
        Divider(modifier = Modifier
            .align(Alignment.CenterVertically)
            .padding(bottom = AppDimens.dividerBottomPadding))


        CategoryItem(
            modifier = Modifier.weight(1f, true),
            "GAS", uiState = uiState
        )
        Divider(modifier = Modifier
            .align(Alignment.CenterVertically)
            .padding(bottom = AppDimens.dividerBottomPadding))

        CategoryItem(
            modifier = Modifier.weight(1f, true),
            "WATER", uiState = uiState
        )
        Divider(modifier = Modifier
            .align(Alignment.CenterVertically)
            .padding(bottom = AppDimens.dividerBottomPadding))

        CategoryItem(
            modifier = Modifier.weight(1f, true),
            "TELECOM", uiState = uiState
        )

    }
}
