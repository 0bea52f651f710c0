package app.animation

import actions.openAppNotificationSettings
import android.content.Context
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.PrimaryButton
import theme.AppFonts
import modifiers.fillHeight
import motion.AnimatedAppear
import androidx.compose.ui.text.font.FontWeight
import theme.AppColors
import theme.AppDimens as Dimens
import theme.fontFamilyOf

/**
 * Displays the bouncing dots, fading them in after a short delay.
 *
 * @param modifier Modifier for the container.
 */
@Composable
fun showLoadingIndicator(modifier: Modifier) {
    // The 5000 ms fade with a 200 ms delay keeps the dots barely visible for about five seconds.
    // It runs at the same time as each dot's own drop animation.
    Column(
        modifier = modifier
    ) {
        // Slow fade-in of the dots
        AnimatedAppear(
            enter = fadeIn(
                initialAlpha = 0f,
                animationSpec = tween(
                    durationMillis = 5000,
                    delayMillis = 200
                )
            ),
            modifier = Modifier.padding(horizontal = Dimens.spacingXXXLarge)
        ) {
            showBouncingDots(
                modifier = Modifier
            )
        }
    }
}

/**
 * Renders the actions of the notification rationale UI.
 *
 * @param modifier Modifier for layout.
 * @param context Context passed along with the allow action.
 * @param skipRationaleUI Lambda to skip the rationale screen.
 * @param notificationAllowCTA Callback triggered when user clicks "Allow" (CTA).
 */
@Composable
fun showRationaleContent(
    modifier: Modifier,
    context: Context,
    skipRationaleUI: () -> Unit,
    notificationAllowCTA: () -> Unit
) {
    // Column containing the main content of the notification UI
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
    ) {
        // CTA to allow notifications
        PrimaryButton(
            text = stringResource(2132018159),
            backgroundColor = AppColors.brand,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(Dimens.spacingMedium),
            onClick = {
                context.let {
                    // The click only forwards to notificationAllowCTA; whatever runs after "Allow"
                    // is tapped, such as asking for the permission, is the caller's job, since
                    // this lambda does nothing else.
                    notificationAllowCTA()
                }
            }
        )

        // Row to hold the "maybe later" CTA, centred by spacers
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(top = Dimens.spacingLarge)
                .align(Alignment.CenterHorizontally)
        ) {
            // The equal-weight spacers on both sides split the leftover width evenly, which keeps
            // the "maybe later" text centred. If one of them is removed, the text moves against
            // the opposite edge.
            Spacer(Modifier.weight(1f, true))

            // CTA to "maybe later"
            Text(
                stringResource(R.string.maybe_later_caps),
                modifier = Modifier
                    .wrapContentSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // The click has no ripple (indication is null), so only the text reacts.
                        // skipRationaleUI is the single way out of this sheet that does not go
                        // through a permission action.
                        skipRationaleUI()
                    },
                style = TextStyle(
                    color = AppColors.textPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = fontFamilyOf(AppFonts.regular),
                    letterSpacing = (0.16).sp,
                    textAlign = TextAlign.Center
                )
            )

            // This must use the same weight as the spacer before the text. Unequal weights would
            // pull the text off-centre.
            Spacer(Modifier.weight(1f, true))
        }
    }
}

/**
 * Renders the "Allow notifications and gain unlimited benefits" text.
 *
 * @param modifier Modifier for the text.
 */
@Composable
fun showAllowBenefitsText(
    modifier: Modifier
) {
    // Both spans share the 16.sp size and FontWeight.W900 weight. Only the colour and font family change, so
    // "Allow" stands out as the call to action.
    Text(
        buildAnnotatedString {
            // Main CTA "Allow"
            withStyle(
                SpanStyle(
                    color = AppColors.brand,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W900,
                    fontFamily = fontFamilyOf(AppFonts.semiBold),
                )
            ) {
                // The typographic quotes around Allow are part of the literal. The text is not
                // taken from a string resource, so it will not be translated.
                append("“Allow”")
            }
            // Supporting benefit message
            withStyle(
                SpanStyle(
                    color = AppColors.textSecondary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W900,
                    fontFamily = fontFamilyOf(AppFonts.regular)
                )
            ) {
                // This span starts with a space so that it follows the quoted "Allow" without a
                // gap, because the two styled spans are joined directly.
                append(" notifications and gain unlimited benefits")
            }
        },
        modifier = modifier
    )
}

/**
 * Renders the rationale screen which shows content to convince user to enable notification permission.
 *
 * @param notificationAllowCTA Called when user taps on CTA.
 * @param skipRationaleUI Called when user chooses "Maybe later".
 */
@Composable
fun showRationaleSheet(
    notificationAllowCTA: () -> Unit,
    skipRationaleUI: () -> Unit
) {
    Scaffold {
        // The context is read once inside the Scaffold. The same instance is used for the settings
        // shortcut and is passed to the action column.
        val context = LocalContext.current
        // Column with padding holding the whole screen
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(horizontal = Dimens.spacingLarge, vertical = Dimens.spacingXLarge)
        ) {
            // Heading
            Text(
                text = stringResource(R.string.todays_special),
                style = TextStyle(
                    color = AppColors.brand,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Light,
                    fontFamily = fontFamilyOf(AppFonts.bold)
                ),
                modifier = Modifier.padding(
                    bottom = Dimens.spacingMedium
                )
            )

            showAllowBenefitsText(
                modifier = Modifier
                    .padding(top = Dimens.spacingSmall)
                    .fillMaxWidth()
                    .clickable {
                        // Tapping the benefits text takes a different path from the Allow button:
                        // it opens the app's notification settings directly through the context
                        // read from LocalContext, and notificationAllowCTA is not called.
                        openAppNotificationSettings(context)
                    }
            )

            // The ConstraintLayout sets no constraints, so the indicator is placed at its top-left
            // inside the vertical padding.
            ConstraintLayout(
                modifier = Modifier.padding(vertical = Dimens.spacingXXLarge)
            ) {
                showLoadingIndicator(
                    modifier = Modifier
                )
            }

            // Rationale actions
            showRationaleContent(
                modifier = Modifier.fillHeight(1f),
                context = context,
                skipRationaleUI = skipRationaleUI,
                notificationAllowCTA = notificationAllowCTA
            )
        }
    }
}

/**
 * Shows 3 bouncing dots as an animated loading indicator.
 *
 * @param modifier Modifier to apply to the container column.
 */
@Composable
fun showBouncingDots(modifier: Modifier) {
    Column(
        modifier = modifier
    ) {
        // Each dot starts from a different offset
        AnimatedAppear(initialOffsetY = -300) {
            Box(
                modifier = Modifier.size(6.dp)
                    .background(MaterialTheme.colors.onSecondary, CircleShape)
            )
        }

        // The middle dot starts between the first and last offsets. Keep the values in increasing
        // distance to keep the order in which the dots land.
        AnimatedAppear(initialOffsetY = -700) {
            Box(
                modifier = Modifier.size(6.dp)
                    .background(MaterialTheme.colors.onSecondary, CircleShape)
            )
        }

        // The three starting offsets grow (-300, -700, -1000), so each dot falls from higher up
        // than the one before it. This staggers their arrival and gives the bouncing look.
        AnimatedAppear(initialOffsetY = -1000) {
            Box(
                modifier = Modifier.size(6.dp)
                    .background(MaterialTheme.colors.onSecondary, CircleShape)
            )
        }
    }
}
