/*
 * Immutable look of one hub card. Colours, texts and icon ids are stored as given. isCompact is
 * derived from isActive on every read, so the two can never disagree.
 */
package campaign.hub2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

/**
 * The hub card's look for one campaign, as toCampaignState works it out from its status: theme
 * and border colours, the call to action (tagText on tagBackground), the reward subtitle, the
 * status pill and the header. The hub's components read it as ThemeColors.
 */
data class CampaignHubState(
    val accent: Color,
    val iconTint: Color,
    val borderColor: Color,
    val tagText: String,
    val bgAccent: Color,
    val subtitle: AnnotatedString,
    val isActive: Boolean,
    val iconRes: Int,
    val tagBackground: Color,
    val donationText: String,
    val filingStatus: FilingStatus?,
    val header: String,
) {
    /** An expired campaign is shown as its card alone. */
    val isCompact: Boolean get() = !isActive
}

/**
 * Alias only: ThemeColors and CampaignHubState are one type, so equality and copy behave the same
 * under either name.
 */
typealias ThemeColors = CampaignHubState

/** The status pill under a campaign's card. */
data class FilingStatus(
    val backgroundColor: Color,
    val iconRes: Int?,
    val borderColor: Color,
    val text: AnnotatedString,
)
