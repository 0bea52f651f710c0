/*
 * Wallet layout fragments. The first places a decorative wallet item and, for guests, a logout
 * button inside one ConstraintLayout, and reports the button's tap to onEvent as a Logout
 * destination. The second derives an icon padding modifier from a service item's destination.
 */
package app.compose.content

import app.identity.HorecaButton

/**
 * Pieces of UserWalletScreen.kt and WalletComposables.kt from another version, verbatim: the
 * decorative WalletItem(Modifier) is in no file, the guests' log-out button takes a HorecaButton
 * signature and a PaymentDestination.Logout that are in no file, and PaymentDestination.PaddedIcon
 * is in no version of PaymentDestination. Kept out of the build (build-exclude.txt).
 */
@Composable
fun RenderSuccessStateUnused(
    state: WalletUiState,
    onEvent: (PaymentDestination) -> Unit
) {
    // A plain Modifier lets the layout wrap its content.
    ConstraintLayout(modifier = Modifier) {
        // The item's bottom is tied to the top of the services reference and its start to the
        // parent's start. The 24dp offset then moves it down after layout, so it overlaps the
        // services' top edge by 24dp without moving any other child.
        WalletItem(
            Modifier
                .constrainAs(item) {
                    bottom.linkTo(services.top)
                    start.linkTo(parent.start)
                }
                .offset(y = 24.dp)
        )

        // Guests get a single full-width action button at the bottom
        if (state.isGuest) {
            // Padding is applied before constrainAs and fillMaxWidth, so the button sits inside a
            // SpacingLarge margin on every side.
            HorecaButton(
                modifier = Modifier
                    .padding(horizontal = AppDimens.SpacingLarge, vertical = AppDimens.SpacingLarge)
                    .constrainAs(logout) {
                        // This button is pinned only to the parent's bottom, not to the services
                        // panel, so it can overlap the panel when the screen is short.
                        bottom.linkTo(parent.bottom)
                    }
                    .fillMaxWidth(),
                text = stringResource(R.string.log_out),
                textColor = AppColors.Secondary,
                textStyle = TextStyle(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.075.em
                ),
                shape = RoundedCornerShape(AppDimens.SpacingMedium),
                onClick = { onEvent(PaymentDestination.Logout) },
            )
        }
    }
}

@Composable
fun WalletItemUnused(item: ServiceItem) {
    // Only PaddedIcon destinations get 12dp inner padding; it is applied after size, so it shrinks
    // the drawn icon inside the fixed box.
    val iconPadding = if (item.destination == PaymentDestination.PaddedIcon) Modifier.padding(12.dp) else Modifier
}
