/*
 * Holds each dimension under every name a screen imports. Each name is its own dp literal rather
 * than an alias of a shared base, so changing one step of the scale means editing every name that
 * carries that size. Most entries follow the scale in the doc comment, but spacing1, spacing10,
 * dimen15, dimen20, medium3, dotSpacing and the 12 dp paddings sit off it. AppTheme reads
 * cornerRadius, screenPadding, labelPadding, spacing, buttonElevation and sheetCornerRadius, so
 * edits to those reach the theme model and the Material 2 shapes.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The app's dimensions: spacing, padding, corner radii and sizes, by the names the screens use. One
 * home for the dimension tokens imported from several packages (and under the names Dimens,
 * Dimensions, ThemeDimens and Spacing). The spacing scale is 2 / 4 / 8 / 16 / 24 / 32 / 40 / 48 dp
 * from xxs to xxxl; names that differ only in case are the same size, their getters carry a second
 * JVM name so both can stand in one object.
 */
object AppDimens {

    // Spacing scale
    val spacingNone = 0.dp
    /**
     * spacing1, spacing10 and the dimen names carry their dp value in the name: dimen15 is 15 dp.
     */
    val spacing1 = 1.dp
    val spacing4 = 4.dp
    val spacing8 = 8.dp
    val spacing10 = 10.dp
    val spacing16 = 16.dp
    val dimen10 = 10.dp
    val dimen15 = 15.dp
    val dimen20 = 20.dp
    /**
     * 2 dp, the xxs step, under three names.
     */
    val spacingXxs = 2.dp
    val paddingXXSmall = 2.dp
    val SpacingTiny = 2.dp
    /**
     * 4 dp, the xs step; xs, xSmall and extraSmall are the same size.
     */
    val spacingXs = 4.dp
    val spaceXs = 4.dp
    val spacingXSmall = 4.dp
    val spaceXSmall = 4.dp
    val paddingXSmall = 4.dp
    val xs = 4.dp
    val xSmall = 4.dp
    val extraSmall = 4.dp
    /**
     * 8 dp, the small step; s and compactSpacing are also 8 dp.
     */
    val spacingS = 8.dp
    val spaceS = 8.dp
    val spacingSm = 8.dp
    val spacingSmall = 8.dp
    /**
     * A second JVM getter name, ending in Token here, lets Java reach both SpacingSmall and
     * spacingSmall; Kotlin code uses the names as written.
     */
    @get:JvmName("getSpacingSmallToken")
    val SpacingSmall = 8.dp
    val spaceSmall = 8.dp
    val smallSpacing = 8.dp
    val paddingSmall = 8.dp
    @get:JvmName("getPaddingSmallToken")
    val PaddingSmall = 8.dp
    val marginSmall = 8.dp
    val small = 8.dp
    @get:JvmName("getSmallToken")
    val Small = 8.dp
    val s = 8.dp
    /**
     * paddingMediumSmall is 12 dp, between the small and medium steps.
     */
    val paddingMediumSmall = 12.dp
    val compactSpacing = 8.dp
    /**
     * 16 dp, the medium step, also given as spacing, defaultSpacing and m.
     */
    val spacingM = 16.dp
    val spaceM = 16.dp
    val spacingMd = 16.dp
    val spacingMedium = 16.dp
    @get:JvmName("getSpacingMediumToken")
    val SpacingMedium = 16.dp
    val spaceMedium = 16.dp
    val mediumSpacing = 16.dp
    val paddingMedium = 16.dp
    val medium = 16.dp
    /**
     * medium3 is 12 dp, not the 16 dp of medium.
     */
    val medium3 = 12.dp
    val m = 16.dp
    val defaultSpacing = 16.dp
    val spacing = 16.dp
    /**
     * spacingVertical is 8 dp, half of spacing.
     */
    val spacingVertical = 8.dp
    /**
     * 24 dp, the large step.
     */
    val spacingLarge = 24.dp
    @get:JvmName("getSpacingLargeToken")
    val SpacingLarge = 24.dp
    val spaceLarge = 24.dp
    val paddingLarge = 24.dp
    val large = 24.dp
    /**
     * sizeLarge is a 120 dp size, not a spacing step, although it sits among them.
     */
    val sizeLarge = 120.dp
    val l = 24.dp
    /**
     * 32 dp, the xl step; paddingExLarge, extraLarge and xLarge match it.
     */
    val spacingXl = 32.dp
    val spacingXLarge = 32.dp
    val spaceXLarge = 32.dp
    val spacingExtraLarge = 32.dp
    @get:JvmName("getSpacingExtraLargeToken")
    val SpacingExtraLarge = 32.dp
    val paddingExLarge = 32.dp
    val extraLarge = 32.dp
    val xLarge = 32.dp
    /**
     * 40 dp is xxl; spacingXXXLarge closes the scale at 48 dp.
     */
    val spacingXxl = 40.dp
    val spacingXXLarge = 40.dp
    val spacingXXXLarge = 48.dp

    // Padding and margins
    val padding = 16.dp
    /**
     * Most general paddings are 16 dp; the vertical ones drop to 8 dp.
     */
    val paddingDefault = 16.dp
    val defaultPadding = 16.dp
    val paddingHorizontal = 16.dp
    val horizontalPadding = 16.dp
    @get:JvmName("getHorizontalPaddingToken")
    val HorizontalPadding = 16.dp
    val paddingVertical = 8.dp
    val verticalPadding = 8.dp
    val paddingTop = 16.dp
    val paddingBottom = 16.dp
    val topPadding = 16.dp
    val bottomPadding = 16.dp
    val StartPadding = 16.dp
    val screenPadding = 16.dp
    val screenTopPadding = 16.dp
    /**
     * screenBottomPadding, contentBottomPadding, sheetBottomPadding and sectionTopPadding are 24
     * dp, larger than their 16 dp siblings.
     */
    val screenBottomPadding = 24.dp
    val pagePadding = 16.dp
    val contentPadding = 16.dp
    val contentBottomPadding = 24.dp
    val contentMargin = 16.dp
    val sectionPadding = 16.dp
    val sectionTopPadding = 24.dp
    val panelPadding = 16.dp
    val sheetPadding = 16.dp
    val sheetBottomPadding = 24.dp
    /**
     * Dialogs pad by 24 dp, cards by 12 dp on every side.
     */
    val dialogPadding = 24.dp
    val cardPadding = 12.dp
    val cardHorizontalPadding = 12.dp
    val cardVerticalPadding = 12.dp
    /**
     * cardsHorizontalInset is 16 dp, not the 12 dp of the card paddings.
     */
    val cardsHorizontalInset = 16.dp
    val itemPadding = 8.dp
    val itemVerticalPadding = 8.dp
    val itemBottomPadding = 8.dp
    val listPadding = 16.dp
    val listHorizontalPadding = 16.dp
    val regionalListPadding = 16.dp
    val rowPadding = 8.dp
    val rowTopPadding = 8.dp
    val innerHorizontalPadding = 12.dp
    val innerVerticalPadding = 8.dp
    val edge = 16.dp
    val sideMargin = 16.dp
    val startMargin = 16.dp
    val bottomMargin = 16.dp
    val headerMargin = 16.dp
    val headerPadding = 16.dp
    val headerTopPadding = 16.dp
    val headerEndPadding = 16.dp
    /**
     * Header and title bottom paddings are 8 dp, against 16 dp at their tops.
     */
    val headerBottomPadding = 8.dp
    val headingTopPadding = 16.dp
    val titleTopPadding = 16.dp
    val titleBottomPadding = 8.dp
    val titleStartPadding = 16.dp
    val labelPadding = 4.dp
    @get:JvmName("getLabelPaddingToken")
    val LabelPadding = 4.dp
    val labelTopPadding = 4.dp
    val labelBottomPadding = 4.dp
    val textPadding = 8.dp
    val textTopPadding = 4.dp
    val textBottomPadding = 4.dp
    val textHorizontalPadding = 8.dp
    val hintTopPadding = 4.dp
    val descriptionTopPadding = 8.dp
    val descriptionEndPadding = 16.dp
    val priceTopPadding = 4.dp
    val statusTopPadding = 8.dp
    val arrowTopPadding = 4.dp
    val amountEndPadding = 8.dp
    val coinStatusStartPadding = 4.dp
    val badgeHorizontalPadding = 8.dp
    val badgePadding = 4.dp
    val buttonPadding = 16.dp
    val buttonHorizontalPadding = 16.dp
    val buttonVerticalPadding = 12.dp
    val buttonTopPadding = 16.dp
    val buttonBottomPadding = 16.dp
    val fieldHorizontalPadding = 16.dp
    val fieldStartPadding = 16.dp
    val fieldEndPadding = 16.dp
    val fieldBottomPadding = 8.dp
    val iconPadding = 8.dp
    val iconStartPadding = 8.dp
    val iconEndPadding = 8.dp
    val iconTopPadding = 8.dp
    val iconHorizontalPadding = 8.dp
    val iconVerticalPadding = 8.dp
    val iconMargin = 8.dp
    val anchorMargin = 8.dp
    val editIconPadding = 4.dp
    val imagePadding = 8.dp
    val imageTopPadding = 16.dp
    val imageBottomPadding = 16.dp
    val imageVerticalPadding = 8.dp
    val imageMargin = 16.dp
    val brandImagePadding = 8.dp
    val logoHorizontalPadding = 16.dp
    val placeholderHorizontalPadding = 16.dp
    val placeholderVerticalPadding = 8.dp
    val placeholderTopPadding = 8.dp
    val placeholderStart = 16.dp
    val placeholderTop = 16.dp
    val progressPadding = 8.dp
    val searchPadding = 16.dp
    val shimmerPadding = 16.dp
    val audioPadding = 8.dp
    val dividerPadding = 8.dp
    val dividerHorizontalPadding = 16.dp
    val dividerTopPadding = 8.dp
    val dividerBottomPadding = 8.dp
    val dividerStartPadding = 16.dp
    val dividerIndent = 16.dp
    val handleTopPadding = 8.dp
    val loadMoreBottomPadding = 16.dp
    val footerInset = 16.dp
    /**
     * The bottom reminder ad container pads 16 dp across and 8 dp down.
     */
    val BottomReminderAdContainerPaddingHorizontal = 16.dp
    val BottomReminderAdContainerPaddingVertical = 8.dp

    // Gaps between items
    val itemSpacing = 8.dp
    /**
     * Gaps between items default to 8 dp; sections use 24 dp and blocks 16 dp.
     */
    @get:JvmName("getItemSpacingToken")
    val ItemSpacing = 8.dp
    val itemGap = 8.dp
    val gap = 8.dp
    val startGap = 8.dp
    val horizontalGap = 8.dp
    val verticalGap = 8.dp
    val verticalSpacing = 8.dp
    val rowSpacing = 8.dp
    val gridSpacing = 8.dp
    val gridRowSpacing = 8.dp
    val gridColumnSpacing = 8.dp
    val contentSpacing = 8.dp
    val sectionSpacing = 24.dp
    val blockSpacing = 16.dp
    val labelSpacing = 4.dp
    val textSpacing = 4.dp
    val titleSpacing = 8.dp
    val lineSpacing = 4.dp
    val iconSpacing = 8.dp
    val imageSpacing = 8.dp
    val dealImageSpacing = 8.dp
    val coinSpacing = 4.dp
    /**
     * dotSpacing is 6 dp, the only 6 dp value here.
     */
    val dotSpacing = 6.dp
    val ChipSpacing = 8.dp
    val dividerSpacing = 8.dp
    val footerSpacing = 16.dp
    val topBarSpacing = 8.dp
    val startSpacing = 8.dp
    val endSpacing = 8.dp
    val bottomSpacing = 16.dp
    val bottomSpace = 16.dp
    val spacerHeight = 16.dp
    /**
     * topline is 8 dp and otherHeight 16 dp.
     */
    val topline = 8.dp
    val otherHeight = 16.dp

    // Corners, lines and elevation
    val cornerRadius = 8.dp
    /**
     * Corner radii: 8 dp for the default and buttons, 12 dp for cards, 16 dp for sheets and
     * dialogs, and 4 dp for shimmer blocks.
     */
    val cornerMedium = 12.dp
    val CardRadius = 12.dp
    val cardCornerRadius = 12.dp
    val roundCorner12 = 12.dp
    val buttonCorner = 8.dp
    val buttonCornerRadius = 8.dp
    val buttonRadius = 8.dp
    val sheetCornerRadius = 16.dp
    val dialogCornerRadius = 16.dp
    val shimmerCornerRadius = 4.dp
    /**
     * Every stroke is 1 dp: the border width and each divider dimension.
     */
    val borderWidth = 1.dp
    val dividerHeight = 1.dp
    val dividerThickness = 1.dp
    val dividerWidth = 1.dp
    /**
     * elevation is 2 dp like Elevations.card in AppTheme, but that class holds its own literal, so
     * changing one leaves the other as it is.
     */
    val elevation = 2.dp
    /**
     * Zero, so buttons styled from AppTheme.styles.button or Elevations.button cast no shadow.
     */
    val buttonElevation = 0.dp
    val topBarElevation = 4.dp

    // Sizes
    val iconSize = 24.dp
    /**
     * Icons are 24 dp; iconButtonSize and iconContainerSize are 40 dp, and the coin and edit icons
     * 16 dp.
     */
    @get:JvmName("getIconSizeToken")
    val IconSize = 24.dp
    val iconWidth = 24.dp
    val iconHeight = 24.dp
    val actionIconSize = 24.dp
    val navigationIconSize = 24.dp
    val iconButtonSize = 40.dp
    val iconContainerSize = 40.dp
    val coinIconSize = 16.dp
    val editIconSize = 16.dp
    val skeletonIconSize = 24.dp
    val badgeSize = 20.dp
    val badgeMinSize = 16.dp
    val dotSize = 8.dp
    val avatarSize = 40.dp
    val sideMenuAvatar = 56.dp
    val profileImageSize = 64.dp
    val imageSize = 48.dp
    val thumbnailSize = 56.dp
    val networkImageSize = 40.dp
    val logoSize = 40.dp
    val logoWidth = 80.dp
    val logoHeight = 40.dp
    /**
     * frameSize is only 2 dp, despite the Size suffix.
     */
    val frameSize = 2.dp
    val successDialogSize = 120.dp
    val progressSize = 24.dp
    val quickAddButtonSize = 32.dp
    val buttonSize = 40.dp
    /**
     * Buttons, rows, options and the search bar share a 48 dp height.
     */
    val buttonHeight = 48.dp
    @get:JvmName("getButtonHeightToken")
    val ButtonHeight = 48.dp
    val buttonMinHeight = 48.dp
    val buttonMinWidth = 64.dp
    val counterHeight = 36.dp
    val rowHeight = 48.dp
    val toggleRowHeight = 56.dp
    val earningsRowHeight = 48.dp
    val optionHeight = 48.dp
    val optionItemHeight = 56.dp
    val optionCardHeight = 72.dp
    val titleHeight = 44.dp
    /**
     * lineHeight is a Dp of 12, not an sp text line height.
     */
    val lineHeight = 12.dp
    val heightHeader = 56.dp
    val brandHeaderHeight = 48.dp
    val brandListHeight = 120.dp
    val bannerHeight = 120.dp
    val cardHeight = 96.dp
    val networkCardHeight = 80.dp
    val listHeight = 240.dp
    val mapHeight = 200.dp
    val searchBarHeight = 48.dp
    /**
     * A progress bar is 4 dp tall under both cases of the name.
     */
    val progressBarHeight = 4.dp
    @get:JvmName("getProgressBarHeightToken")
    val ProgressBarHeight = 4.dp
    val placeholderHeight = 16.dp
    val messageMinHeight = 48.dp
    val gridMinHeight = 120.dp
    /**
     * The minimum grid cell and grid height are 80 dp and 120 dp.
     */
    val gridCellMinSize = 80.dp
    val boxWidth = 48.dp
    val boxHeight = 48.dp
    val altPlaceholderWidth = 120.dp
    val altPlaceholderHeight = 16.dp
    val billerPlaceholderWidth = 48.dp
    val billerPlaceholderHeight = 48.dp
    /**
     * Skeleton placeholders use fixed widths of 160 dp and 96 dp.
     */
    val skeletonTitleWidth = 160.dp
    val skeletonLabelWidth = 96.dp
    val slabMinWidth = 72.dp
    val tierMinWidth = 72.dp
    val statusRowWidth = 120.dp

    /** One caller takes its screen background from the dimensions; it is the screen colour. */
    val screenBackground: Color = AppColors.screenBackground
}
