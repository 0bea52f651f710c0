/*
 * Maps a CampaignData into the CampaignHubState the hub renders, choosing colours, texts, icon and
 * an optional status pill from the campaign's fulfilment status. Defaults are first set as mutable
 * locals. A single when then picks one of four cases (cancelled, completed, in progress with money
 * raised, anything else) and overrides only what that case needs. The header is chosen separately
 * from isTargetAchieved, and every value is passed positionally to the state constructor.
 */
package campaign.hub2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import theme.AppColors
import app.campaign.model.CampaignData
import theme.AppColors as StatusColors
import com.dorbelia.database.entity.FulfillmentStatus
import dates.formatMonthAbbrev
import theme.AppFonts as FontSources
import formatting.asText
import theme.fontFamilyOf

fun CampaignData.toCampaignState(): CampaignHubState {
    // These are the defaults that the fallback branch uses; each when branch overwrites only some
    // of them, so the values it leaves alone carry through.
    var themeColor = StatusColors.primary
    var bgAccent = StatusColors.secondary
    var ctaColor = StatusColors.highlight
    var borderColor = StatusColors.muted
    var iconTint = Color(0xFF92D3A9)

    // These stay empty and null unless the cancelled or completed branch builds them.
    var subtitle = AnnotatedString("")
    var filingStatus: FilingStatus? = null

    val isExpiredStatus = (status == FulfillmentStatus.CANCELLED)
    val hasReachedTarget = status == FulfillmentStatus.COMPLETED
    // Money raised alone is not enough: amountRaised 50.0 with status CANCELLED goes to the
    // expired branch, and 0.0 with IN_PROGRESS falls to else.
    val isStarted = (amountRaised > 0.0 && status == FulfillmentStatus.IN_PROGRESS)

    // These are declared without values, so Kotlin's definite-assignment check forces every when
    // branch to set all three before they are used.
    val ctaText: String
    val isActive: Boolean
    val iconRes: Int

    when {
        isExpiredStatus -> {
            // bgAccent is reassigned before the subtitle below reads it, so both subtitle spans
            // take the coinGold colour.
            bgAccent = AppColors.coinGold
            borderColor = Color(0xFFC8D4D9)
            ctaColor = StatusColors.cancelled
            iconTint = Color(0xFFA1B5BD)

            subtitle = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = bgAccent,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = fontFamilyOf(FontSources.semiBold),
                        letterSpacing = 0.16.em,
                    ),
                ) {
                    append("$coinsText Coins ")
                }
                withStyle(
                    SpanStyle(
                        color = bgAccent,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily=fontFamilyOf(FontSources.bold),
                        letterSpacing= 0.16.em,
                    ),
                ) {
                    append("expire hogay")
                }
            }

            ctaText = "SHURU KERAIN"
            iconRes = R.drawable.icon_coin

            val pillColor = Color(0xFFDFEDF0)
            val pillText = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = Color(0xFF69767B),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily=fontFamilyOf(FontSources.regular),
                    ),
                ) {
                    // The label is needed because inside buildAnnotatedString the receiver is the
                    // builder, not the CampaignData.
                    append( formatMonthAbbrev(this@toCampaignState.endDate))
                }
                withStyle(
                     SpanStyle(
                        color = Color(0xFFA1B5BD),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily=fontFamilyOf(FontSources.regular),

                    ),
                ) {
                    append(" ko khatam hogaya")
                }
            }
            val pillBorderColor = Color(0xFFC8D4D9)
            filingStatus = FilingStatus(
                backgroundColor = pillColor,
                iconRes = null,
                borderColor = pillBorderColor,
                text = pillText
            )
            // Only this branch marks the hub inactive.
            isActive = false
            // This runs after ctaColor was set to the cancelled colour, so the theme and the CTA
            // share that colour here.
            themeColor = ctaColor
        }
        hasReachedTarget -> {
            iconTint = Color(0xFF49B76F)
            borderColor = Color(0xFFA4DBB7)

            subtitle = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = AppColors.coinGold,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily=fontFamilyOf(FontSources.regular),

                        letterSpacing = 0.16.em,
                        ),
                ) {
                    // Unlike the cancelled branch, which appends coinsText, this amount comes from
                    // coins.asText().
                    append("${coins.asText()} Coins ")
                }
                withStyle(
                    SpanStyle(
                        color = AppColors.coinGold,
                        fontSize = 12.sp,
                        letterSpacing = 0.16.em,
                        fontFamily=fontFamilyOf(FontSources.bold),

                    ),
                ) {
                    append("batway main daldiyey")
                }
            }

            ctaText = "SHURU KERAIN"

            isActive = true
            iconRes = R.drawable.ic_checkmark_circle

            // Tick pill
            val pillRes = R.drawable.ic_tick
            val pillBg = Color(0xFFDBF1E2)
            val pillBorder = Color(0xFFA4DBB7)

            val savedMoneyText = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = Color(0xFF49B76F),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily=fontFamilyOf(FontSources.regular),
                        )
                ) {
                    append("Bohat Mubarak Ho!")
                }
            }

            // The completed pill is the only one with an icon; the cancelled pill passes null.
            filingStatus = FilingStatus(backgroundColor = pillBg, iconRes =pillRes, borderColor = pillBorder, text = savedMoneyText)
            // bgAccent still holds the secondary default here, because this branch never changes
            // it.
            themeColor = bgAccent
        }
        isStarted -> {
            ctaText = "JARI RAKHAIN"
            isActive = true
            iconRes = R.drawable.ic_checkmark_circle
            themeColor = bgAccent
        }
        else -> {
            // This is the fallback for any status not matched above, including IN_PROGRESS with
            // nothing raised; themeColor keeps its primary default.
            ctaText = "SHURU KERAIN"
            isActive = true
            iconRes = R.drawable.ic_checkmark_circle
        }
    }
    val campaignHubHeader: String = when {
        // The header depends on isTargetAchieved rather than on the COMPLETED status used above,
        // so the header and the when branch are chosen independently.
        isTargetAchieved -> "Mubarak ho! 🎉"
        else -> "Apka Target"
    }

    // The arguments are positional, so their order must match CampaignHubState's parameters;
    // several are Color, and a swap among them would still compile.
    return CampaignHubState(
        themeColor,
        iconTint,
        borderColor,
        ctaText,
        bgAccent,
        subtitle,
        isActive,
        iconRes,
        ctaColor,
        this.donationText,
        filingStatus,
        campaignHubHeader
    )
}
