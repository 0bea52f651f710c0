/*
 * Maps every colour role name the screens use onto a few private base colours, so editing a base
 * recolours each role that copies it. Properties initialise top to bottom, which is why the bases
 * are declared before the roles that read them. AppDimens.screenBackground, the component styles
 * in AppTheme and both Material colour schemes read these roles, so a change here reaches them
 * too.
 */
package theme

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The app's colours, by role. One home for the colour tokens the screens import from several
 * packages (and under the names Palette, Colors, AppPalette and ThemeColors); the names are the
 * ones the callers use. Text is dark grey on light backgrounds, the brand colour is blue, success
 * green, warnings orange and errors red.
 *
 * Names that differ only in case (primary / Primary, ...) are the same role; their getters carry a
 * second JVM name so both can stand in one object.
 */
object AppColors {
    /**
     * Base palette: Color(Long) reads 0xAARRGGBB, so the leading FF makes each colour fully
     * opaque. Because they are private, these colours are reached only through the role names
     * below.
     */
    private val brandBlue = Color(0xFF00A3FE)
    private val brandBlueLight = Color(0xFFE5F6FF)
    private val green = Color(0xFF49B76F)
    private val greenLight = Color(0xFFDBF1E2)
    private val red = Color(0xFFE53935)
    private val redDark = Color(0xFFB71C1C)
    private val redLight = Color(0xFFFDECEA)
    private val orange_ = Color(0xFFFF9800)
    private val orangeLight = Color(0xFFFFF3E0)
    private val gold = Color(0xFFFFB300)
    private val textDark = Color(0xFF1F2A2E)
    private val textGrey = Color(0xFF69767B)
    private val textLight = Color(0xFFA1B5BD)
    /**
     * Unlike the other bases, line is public, so it serves both as a raw colour and as the source
     * of the border, disabled and inactive roles.
     */
    val line = Color(0xFFC8D4D9)
    private val lineLight = Color(0xFFE3EAED)
    private val fieldGrey = Color(0xFFF0F4F5)
    private val pageGrey = Color(0xFFF5F7F8)
    private val paleTeal = Color(0xFFDFEDF0)

    // Brand and accents
    val primary = brandBlue
    /**
     * Java callers see this getter as getPrimaryRole while primary keeps getPrimary; Kotlin
     * callers use both names as written. The other renamed pairs below follow the same Role
     * pattern.
     */
    @get:JvmName("getPrimaryRole")
    val Primary = brandBlue
    val brand = brandBlue
    val accent = brandBlue
    @get:JvmName("getAccentRole")
    val Accent = brandBlue
    val accentColor = brandBlue
    val secondary = green
    @get:JvmName("getSecondaryRole")
    val Secondary = green
    /**
     * White content on the brand colour; the Material schemes and ColorRoles in AppTheme reuse it
     * for every on-colour.
     */
    val onPrimary = Color.White
    val highlight = brandBlue
    @get:JvmName("getHighlightRole")
    val Highlight = brandBlue
    val HighlightBackground = brandBlueLight
    val info = brandBlue
    val ripple = brandBlue
    val selection = brandBlue
    val selected = brandBlue
    /**
     * unselected takes the light text grey, while UnselectedText further down takes the darker
     * textGrey.
     */
    val unselected = textLight
    val icon = textDark
    val iconTint = textGrey
    val iconDisabled = textLight
    val iconBackground = paleTeal
    /**
     * FOCUSED, Indicator and the loader and progress names are all brand blue; only the track
     * names take lineLight.
     */
    val FOCUSED = brandBlue
    val Indicator = brandBlue
    val loadingIndicator = brandBlue
    val loaderColor = brandBlue
    val Progress = brandBlue
    val progressActive = brandBlue
    val progressIndicator = brandBlue
    val progressTrack = lineLight
    val Track = lineLight
    /**
     * Three gradient stops from the brand colour to lighter blues. The middle and end stops are
     * literals rather than bases, so they stay the same when brandBlue changes.
     */
    val promoGradientStart = brandBlue
    val promoGradientMiddle = Color(0xFF4FC3F7)
    val promoGradientEnd = Color(0xFFB3E5FC)
    val coinGold = gold
    val coinText = Color(0xFFB8860B)
    /**
     * Cinder, like coinText, gray900, lightGray4 and the Greyscale pair, is a standalone literal
     * outside the base palette, so palette edits leave it unchanged.
     */
    val Cinder = Color(0xFF0E0E18)
    val blue = brandBlue
    val colorPrimaryOpaque = brandBlue
    val black = Color.Black
    val transparent = Color.Transparent
    val White = Color.White
    /**
     * Here the capitalised White keeps getWhite and the lower-case white gets the renamed getter,
     * the reverse of the other pairs.
     */
    @get:JvmName("getWhiteRole")
    val white = Color.White
    val gray = textGrey
    val gray900 = Color(0xFF212121)
    val lightGray4 = Color(0xFFBDBDBD)
    val Greyscale10 = Color(0xFFE6E6E6)
    val Greyscale80 = Color(0xFF333333)
    val Neutral = textGrey
    val orange = orange_
    /**
     * The alpha byte 0x33 is 51 of 255, so Shadow is black at about 20% opacity.
     */
    val Shadow = Color(0x33000000)

    // States
    val success = green
    /**
     * The success family points at green and its light tint; editing green also changes secondary,
     * the filer badge content and the WhatsApp text.
     */
    val SuccessGreen = green
    val ProfitBackground = greenLight
    val bonusBackground = greenLight
    val statusActive = green
    val error = red
    val danger = red
    val blocked = red
    val ErrorDarkRed = redDark
    val errorContainer = redLight
    val warning = orange_
    val warningBackground = orangeLight
    val warningTitle = orange_
    val warningBody = textGrey
    val pendingText = orange_
    val pendingBackground = orangeLight
    /**
     * Status2 is the error red and Status3 the light green tint.
     */
    val Status2 = red
    val Status3 = greenLight
    /**
     * disabled, inactive and buttonDisabled reuse line, the same grey as the borders, so
     * recolouring borders also changes disabled items.
     */
    val disabled = line
    val inactive = line
    val muted = textLight
    val cancelled = red
    val statusBackground = paleTeal
    val statusText = textDark
    /**
     * Each badge pair is a pale fill with a saturated content colour of the same hue; the default
     * pair uses field grey with textGrey.
     */
    val filerBadgeColor = greenLight
    val filerBadgeContentColor = green
    val nonFilerBadgeColor = redLight
    val nonFilerBadgeContentColor = red
    val defaultBadgeColor = fieldGrey
    val defaultBadgeContentColor = textGrey

    // Text
    val textPrimary = textDark
    /**
     * All the heading, title, body, amount and message names below resolve to textDark; actionText
     * is the exception, in brand blue.
     */
    @get:JvmName("getTextPrimaryRole")
    val TextPrimary = textDark
    val primaryText = textDark
    val text = textDark
    @get:JvmName("getTextRole")
    val Text = textDark
    val textColor = textDark
    val defaultText = textDark
    val textHeading = textDark
    val headingText = textDark
    val headerText = textDark
    val title = textDark
    val titleText = textDark
    val titleColor = textDark
    val bodyText = textDark
    val bodyColor = textDark
    val cardText = textDark
    val countText = textDark
    val counterText = textDark
    val amountTextColor = textDark
    val numberTextColor = textDark
    val summaryText = textDark
    val messageText = textDark
    val actionItemText = textDark
    val actionText = brandBlue
    val errorScreenPrimary = textDark
    val textSecondary = textGrey
    val secondaryText = textGrey
    @get:JvmName("getSecondaryTextRole")
    val SecondaryText = textGrey
    val secondaryTextColor = textGrey
    val subtitle = textGrey
    val textLabel = textGrey
    val labelText = textGrey
    val labelColor = textGrey
    val LABEL = textGrey
    val footerText = textGrey
    val reminderText = textGrey
    /**
     * This is the only member that is not a Color. It holds textGrey's packed ULong bits as a
     * Long, so a caller rebuilds the colour with Color(cityText.toULong()).
     */
    val cityText: Long = textGrey.value.toLong()
    val suggestionText = textGrey
    val emptyStateText = textGrey
    val errorScreenSecondary = textGrey
    val timerText = textGrey
    val textMuted = textLight
    val TextLight = textLight
    val hint = textLight
    val HINT = textLight
    val hintTextColor = textLight
    val placeholderText = textLight
    val UnselectedText = textGrey
    val textLink = brandBlue
    val activeSmsText = brandBlue
    val inactiveSmsText = textLight
    val activeWhatsAppText = green
    val inactiveWhatsAppText = textLight
    /**
     * titleOnImage and subtitleOnImage are fixed literals rather than bases, so palette edits
     * leave the text over images unchanged.
     */
    val titleOnImage = Color.White
    val subtitleOnImage = Color(0xFFE6E6E6)
    val bannerText = Color.White
    val badgeText = brandBlue
    @get:JvmName("getBadgeTextRole")
    val BadgeText = brandBlue
    val chipText = textDark
    val selectedChipText = Color.White
    val selectedTab = brandBlue
    val unselectedTab = textGrey
    val textField = textDark
    val onSurface = textDark

    // Buttons
    val buttonBackground = brandBlue
    /**
     * Every filled-button name is brand blue with white content; secondaryButton is a white fill
     * edged by buttonBorder.
     */
    val buttonPrimary = brandBlue
    val primaryButton = brandBlue
    val buttonColor = brandBlue
    val nextButton = brandBlue
    val dialogButton = brandBlue
    val BUTTON_BACKGROUND_COLOR = brandBlue
    val buttonEnabled = brandBlue
    val buttonDisabled = line
    val buttonContent = Color.White
    val buttonLabel = Color.White
    val BUTTON_CONTENT_COLOR = Color.White
    val buttonText = Color.White
    val buttonTextColor = Color.White
    val secondaryButton = Color.White
    val buttonBorder = brandBlue
    val counterButtonBackground = paleTeal

    // Backgrounds and surfaces
    val background = pageGrey
    @get:JvmName("getBackgroundRole")
    val Background = pageGrey
    val screenBackground = pageGrey
    val contentBackground = pageGrey
    val sectionBackground = pageGrey
    val ReferralBackground = pageGrey
    val surface = Color.White
    @get:JvmName("getSurfaceRole")
    val Surface = Color.White
    val cardBackground = Color.White
    @get:JvmName("getCardBackgroundRole")
    val CardBackground = Color.White
    val sheetBackground = Color.White
    val itemBackground = Color.White
    val audioBackground = fieldGrey
    val headerBackground = Color.White
    @get:JvmName("getHeaderBackgroundRole")
    val HeaderBackground = Color.White
    val inputBackground = fieldGrey
    val fieldBackground = fieldGrey
    val searchBackground = fieldGrey
    val imageBackground = fieldGrey
    val SoldOutBackground = redLight
    val SoldOutTextColor = red
    val BulkBadgeColor = orangeLight
    val chipBackground = fieldGrey
    val selectedChipBackground = brandBlue
    val labelBackground = paleTeal
    val counterBackground = paleTeal
    val badgeBackground = brandBlueLight
    val bannerBackground = brandBlue
    /**
     * Banner is the light blue tint, while bannerBackground above is the full brand blue.
     */
    val Banner = brandBlueLight
    val messageBackground = paleTeal
    @get:JvmName("getMessageBackgroundRole")
    val MessageBackground = paleTeal
    val editIconBackground = paleTeal
    val Fill = paleTeal
    val SelectedFill = brandBlue
    val UnselectedFill = fieldGrey
    val shimmerBase = lineLight
    /**
     * overlay is opaque black; overlayBackground's alpha byte 0x99 is 153 of 255, about 60%
     * opacity.
     */
    val overlay = Color.Black
    val overlayBackground = Color(0x99000000)
    val overlayContent = Color.White

    // Lines
    val divider = lineLight
    /**
     * There are two line greys: dividers and tracks use the lighter lineLight, while borders and
     * outlines use the darker line.
     */
    @get:JvmName("getDividerRole")
    val Divider = lineLight
    val border = line
    @get:JvmName("getBorderRole")
    val Border = line
    val borderColor = line
    val defaultBorder = line
    val cardBorder = line
    val chipBorder = line
    @get:JvmName("getChipBorderRole")
    val ChipBorder = line
    val inputBorder = line
    val searchBorder = line
    val labelBorder = line
    val counterBorder = line
    val BadgeBorder = brandBlue
    val FilterBorder = line
    val frameColor = line
    val outline = line
    @get:JvmName("getOutlineRole")
    val Outline = line
    val borderSelected = brandBlue
    val selectedBorder = brandBlue
    val unselectedBorder = line

    /** Top bar in the header colours: white bar, dark title and icons. */
    @OptIn(ExperimentalMaterial3Api::class)
    val topAppBarColors: TopAppBarColors
        /**
         * A Composable getter, so it is rebuilt through TopAppBarDefaults on each read and can
         * only be read from composition.
         */
        @Composable get() = TopAppBarDefaults.topAppBarColors(
            containerColor = headerBackground,
            titleContentColor = textPrimary,
            navigationIconContentColor = textPrimary,
            actionIconContentColor = textPrimary,
        )
}
