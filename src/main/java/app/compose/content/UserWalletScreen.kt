/*
 * Builds the wallet page in Compose from the view model's state. UserWalletScreen collects the
 * state flow and shows a loading indicator until a Success arrives, then hands its data to
 * RenderSuccessState. That layout stacks three parts: a header, a panel of visible wallet
 * services, and, for signed-in users only, a load-coins button. The header is a static coin-value
 * card for guests, or the balance and expiry details for signed-in users. Every click inside
 * becomes a PaymentDestination that travels up through the onEvent lambdas, and UserWalletScreen
 * pairs it with the current state data before passing it to its caller.
 */
package app.compose.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tech.bazaar.shared.wallet.domain.model.WalletCoinsExpiry
import app.R
import app.wallet2.WalletDetailUiStateModel
import app.wallet2.WalletState
import app.wallet2.WalletUiStateModel
import app.wallet2.WalletViewModel
import app.wallet2.WalletServices
import app.payment.destination.PaymentDestination
import app.ui.theme4.TextStyleSet
import app.ui.theme4.TypographyStyles
import androidx.compose.ui.text.font.toFontFamily
import app.format.formatCoins
import app.ui2.LoadingIndicator
import app.ui2.LabeledButton
import app.airtime.ui.CoinIcon
import theme.TextSizes
import theme.AppColors
import theme.AppDimens

/**
 * Shows the balance as a whole number. toInt truncates toward zero, so 12.9 gives 12 and -0.5
 * gives 0, and the same truncated value is passed to formatCoins both as an Int and as its decimal
 * string.
 */
@Composable
fun WalletBalanceText(balance: Double) {
    Text(
        text = formatCoins(balance.toInt(), balance.toInt().toString()),
        style = TextStyle(
            fontSize = 44.sp,
            fontFamily = TextStyleSet.headingStyle.toFontFamily()
        )
    )
}

/**
 * Decorative artwork for the balance header; the background colour is applied to the image's own
 * bounds, so it fills whatever size the caller's constraints give it.
 */
@Composable
fun InviteReferralBackground(modifier: Modifier) = Image(
    painter = painterResource(R.drawable.invite_bottom_bg_asset),
    modifier = modifier.background(AppColors.ReferralBackground),
    contentDescription = "Invite Referral BG",
)

/**
 * Fixed guest header: its texts are literals and it reads no wallet state, so it shows zero coins
 * whatever the account holds.
 */
@Composable
fun CoinValueCard() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = AppDimens.SpacingExtraLarge, bottom = 52.dp)
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription marks the rupee icon as decorative, so accessibility
                // services skip it and read only the text beside it.
                Image(
                    painterResource(R.drawable.ic_rupee),
                    null
                )
                Text("= Rs. 1", color = AppColors.Primary, style = TypographyStyles.typography.h6)
            }

            Text(
                "0 Coins",
                color = AppColors.Secondary,
                style = TypographyStyles.typography.h1.copy(
                    fontSize = TextSizes.headline,
                    fontWeight = FontWeight.ExtraLight
                )
            )

            Text("Join us to start your journey", color = AppColors.Primary, style = TypographyStyles.typography.h6)
        }
    }
}

/**
 * Balance header for signed-in users; a null state still renders, showing 0.0 coins and a
 * placeholder expiry built on the spot.
 */
@Composable
fun WalletDetails(
    modifier: Modifier,
    state: WalletDetailUiStateModel?,
) {
    return ConstraintLayout(modifier = modifier) {
        val (background, content) = createRefs()
        // The background is linked to the content's top and bottom, so it is as tall as the column
        // and sits behind it; the column itself is only pinned to the parent's top.
        InviteReferralBackground(
            modifier = Modifier.constrainAs(background) {
                top.linkTo(content.top)
                bottom.linkTo(content.bottom)
            }
        )

        Column(
            modifier = Modifier
                .constrainAs(content) {
                    top.linkTo(parent.top)
                }
                .padding(vertical = 30.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "Your coins",
                style = TextStyle(
                    color = AppColors.Primary,
                    fontSize = TextSizes.body,
                    fontFamily = TextStyleSet.subheadingStyle.toFontFamily()
                )
            )

            CoinIcon(
                modifier = Modifier
                    .size(AppDimens.IconSize)
                    .padding(top = AppDimens.SpacingSmall)
            )

            // For example a currentBalance of 250.75 shows as 250, since WalletBalanceText
            // truncates before formatting.
            WalletBalanceText(balance = state?.currentBalance ?: 0.0)

            val coinsExpiry = state?.expiryDetails ?: WalletCoinsExpiry("", 0)

            CoinsExpiryInfo(
                expiry = coinsExpiry,
                modifier = Modifier
                    .padding(bottom = AppDimens.SpacingMedium)
                    .background(AppColors.HighlightBackground, RoundedCornerShape(AppDimens.SpacingLarge)),
                iconRes = R.drawable.ic_coins_expiry,
                tint = AppColors.Highlight
            )
        }
    }
}

@Composable
fun LoadCoinsButton(modifier: Modifier, onClick: (PaymentDestination) -> Unit) {
    // Clicks send LoadCoins, which opens the top-up options (the compiled button's click,
    // SwitchedActionFunctionUnused kind 0, sends it).
    LabeledButton(
        text = "Load Coins",
        onClick = { onClick(PaymentDestination.LoadCoins) },
        containerColor = AppColors.Secondary,
        modifier = modifier.height(AppDimens.ButtonHeight),
        textColor = AppColors.Background,
        textStyle = TextStyle(
            fontSize = TextSizes.body,
            fontFamily = TextStyleSet.buttonStyle.toFontFamily()
        ),
        iconResId = R.drawable.ic_load_coins,
        shape = RoundedCornerShape(AppDimens.SpacingMedium),
    )
}

/**
 * Lays out the loaded wallet; events from the services panel and the load button go straight to
 * onEvent without being changed.
 */
@Composable
fun RenderSuccessState(
    state: WalletUiStateModel,
    onEvent: (PaymentDestination) -> Unit
) {
    // LaunchedEffect keyed on Unit fires once when it enters composition, not on every
    // recomposition; if showOnboarding turns false and later true again, the effect leaves and
    // re-enters, and the onboarding event is sent again.
    if (state.lendingStatus.showOnboarding) {
        LaunchedEffect(key1 = Unit) {
            onEvent(PaymentDestination.ShowLendingOnboarding)
        }
    }

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (header, services, loadCoins) = createRefs()
        val (cash, logout, item) = createRefs()

        // Both branches attach to the same header ref, so the services panel below is positioned
        // the same way whichever header is shown.
        if (state.isGuest) {
            Box(
                modifier = Modifier
                    .background(AppColors.HeaderBackground)
                    .constrainAs(header) {
                        top.linkTo(parent.top)
                    }
            ) {
                CoinValueCard()
            }
        } else {
            WalletDetails(
                modifier = Modifier
                    .background(AppColors.HeaderBackground)
                    .constrainAs(header) {
                        top.linkTo(parent.top)
                    },
                state = state.walletDetails
            )
        }

        // Anchored with its bottom at the services panel's top and its end at the parent's end,
        // then shifted 24.dp down, so it overlaps the panel's top edge by that much.
        Image(
            painterResource(R.drawable.ic_cash),
            "Cash Icons",
            modifier = Modifier
                .constrainAs(cash) {
                    bottom.linkTo(services.top)
                    end.linkTo(parent.end)
                }
                .offset(y = 24.dp)
        )
        CoinsExpiryList(
            Modifier.constrainAs(services) {
                top.linkTo(header.bottom)
                // With fillToConstraints the panel's height is exactly the gap between the
                // header's bottom and either the screen bottom (guests) or the load button's top
                // (signed-in users).
                bottom.linkTo(if (state.isGuest) parent.bottom else loadCoins.top)
                height = Dimension.fillToConstraints
            },
            state.walletServices,
            onEvent
        )

        // Only signed-in users get the load button, at the page's bottom directly below the services
        // panel (which scrolls in the room above it); guests get the log-out button instead.
        if (state.isGuest.not()) {
            LoadCoinsButton(
                Modifier.constrainAs(loadCoins) {
                    bottom.linkTo(parent.bottom)
                },
                onEvent
            )
        }
    }
}

@Composable
fun UserWalletScreen(
    walletViewModel: WalletViewModel,
    onEvent: (PaymentDestination, WalletUiStateModel) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state recomposes the when below.
    val walletState by walletViewModel.uiState.collectAsStateWithLifecycle()

    when (walletState) {
        WalletState.Init -> {
            LoadingIndicator(
                visible = true,
                modifier = Modifier.fillMaxSize(),
            )
        }

        is WalletState.Success -> {
            // The explicit cast is needed because walletState is a delegated property, which
            // Kotlin cannot smart-cast after the is check.
            val data = (walletState as WalletState.Success).data
            // Every event is paired with the same data snapshot that drew the screen, so the
            // caller sees the state the user acted on.
            RenderSuccessState(data) { event -> onEvent(event, data) }
        }
    }
}

@Composable
fun CoinsExpiryList(
    modifier: Modifier,
    services: WalletServices,
    onClick: (PaymentDestination) -> Unit
) {
    // Only the top corners are rounded; the bottom edge meets the load button or the screen
    // bottom.
    Column(
        modifier = modifier.background(
            AppColors.Background,
            RoundedCornerShape(topStart = AppDimens.SpacingLarge, topEnd = AppDimens.SpacingLarge)
        )
    ) {
        WalletTitle(
            Modifier.padding(
                start = AppDimens.SpacingLarge,
                top = AppDimens.SpacingTiny,
                bottom = AppDimens.SpacingLarge
            )
        )
        // Only services with isVisible set are shown, in their original order, copied into a new
        // ArrayList; a click on one forwards that service's own event.
        WalletServices(ArrayList(services.services.filter { it.isVisible })) { onClick(it.event) }
    }
}
