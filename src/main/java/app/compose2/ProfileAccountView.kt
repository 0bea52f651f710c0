/*
 * Builds the profile account screen from a ProfileAccountUIState, turning every user action into a
 * HomeAction passed to the single onEvent callback. ProfileAccountView lays the sections out in a
 * scrolling column inside a BottomSheetScaffold. It uses ProfileErrorContent for the tax
 * verification banner and ProfileSignOutButton for logout. The same taxVerificationStatus value
 * drives both the banner and a one-time banner event.
 */
package app.compose2

import app.profile.ProfileAccountUIState
import app.profile.TaxVerificationStatusModel
import app.ui.settings.NavigationSection
import app.ui.settings.ProfileCard
import app.ui.settings.SupportSection
import theme.AppColors
import theme.AppFonts
import theme.AppTypography
import theme.AppDimens as Dimens
import app.ui2.LabeledButton
import homeaction.HomeAction
import account.AccountMenuItem
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

/**
 * Profile account screen: a scrollable column of profile sections shown over a bottom sheet.
 * While the sheet is expanded a dimmed overlay covers the content; tapping it collapses the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProfileAccountView(
    state: ProfileAccountUIState,
    onEvent: (HomeAction) -> Unit,
) {
    // The sheet state is remembered, so it survives recomposition. It starts collapsed, and the
    // overlay and its tap handler both read and change this same state.
    val scaffoldState =
        rememberBottomSheetScaffoldState(
            bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed),
        )
    val coroutineScope = rememberCoroutineScope()
    // This is read during composition, so a change in the sheet value recomposes the view and adds
    // or removes the overlay. Only the Expanded value counts as expanded.
    val isSheetExpanded = scaffoldState.bottomSheetState.currentValue == BottomSheetValue.Expanded
    val userProfile = state.userProfile

    // With Unit as the key, this runs once when the view enters composition. It uses the
    // userProfile from that first composition, so a banner that becomes visible later sends no
    // event.
    LaunchedEffect(Unit) {
        val bannerStatus = userProfile.taxVerificationStatus
        if (bannerStatus?.isVisible == true) {
            // The event is sent only when the status exists and isVisible is true; a null status
            // or a hidden banner sends nothing.
            onEvent.invoke(HomeAction.TaxVerificationBannerAction(bannerStatus.text ?: ""))
        }
    }

    BottomSheetScaffold(
        // The sheet's content and the section that opened it are in no file: the sheet stays empty and
        // collapsed.
        sheetContent = {},
        scaffoldState = scaffoldState,
        sheetGesturesEnabled = true,
        sheetPeekHeight = Dimens.extraSmall,
    ) {
        // The Box stacks its children. Because the overlay comes after the column, it draws on top
        // and receives taps before the content does.
        Box(modifier = Modifier.fillMaxSize()) {
            // Background and padding come after verticalScroll, so they apply to the scrolled
            // content rather than to the fixed viewport.
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .background(colorResource(id = 2131100955))
                        .padding(horizontal = Dimens.large),
            ) {
                Spacer(modifier = Modifier.height(Dimens.extraLarge))
                // A picked uri is sent as its string form; a null uri, such as from a cancelled
                // pick, sends no event.
                ProfileCard(
                    userProfile,
                    { onEvent(HomeAction.EditPictureAction) },
                    { uri -> uri?.let { onEvent(HomeAction.UploadPictureAction(it.toString())) } },
                )
                Spacer(modifier = Modifier.height(Dimens.medium))
                // This banner takes the same status the launched effect checked. Its retry action
                // navigates to the profile type page rather than repeating a request.
                ProfileErrorContent(
                    taxVerificationStatusModel = userProfile.taxVerificationStatus,
                    shape = RoundedCornerShape(Dimens.cornerRadius),
                    onRetry = { onEvent(HomeAction.NavigateToPageAction(AccountMenuItem.PROFILE_TYPE)) },
                )
                Spacer(modifier = Modifier.height(Dimens.extraLarge))
                NavigationSection(state.appProfile, onEvent)
                Spacer(modifier = Modifier.height(Dimens.extraLarge))
                ProfileSignOutButton(
                    onSignOut = { onEvent(HomeAction.LogoutAction) },
                )
                Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
                // The support rows end with the retailer registration row.
                SupportSection(state.viewConfig, onEvent, state.retailerRegistration) {}
            }
            // The overlay is half-transparent and fills the whole screen, so while it is shown it
            // blocks taps on the content below it.
            if (isSheetExpanded) {
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .background(AppColors.overlay.copy(alpha = 0.5f))
                            .clickable {
                                // collapse() is a suspend call and cannot run in a click handler
                                // directly. The remembered scope launches it and is cancelled when
                                // the view leaves composition.
                                coroutineScope.launch {
                                    scaffoldState.bottomSheetState.collapse()
                                }
                            },
                )
            }
        }
    }
}

/**
 * Draws the tax verification banner only when the model is non-null and isVisible; otherwise it
 * adds nothing to the layout. Its background and text colors come from the model's raw color
 * values.
 */
@Composable
fun ProfileErrorContent(
    taxVerificationStatusModel: TaxVerificationStatusModel?,
    shape: Shape = RoundedCornerShape(Dimens.extraSmall),
    onRetry: () -> Unit = {},
) {
    if (taxVerificationStatusModel != null && taxVerificationStatusModel.isVisible) {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(Color(taxVerificationStatusModel.bgColor), shape),
        ) {
            Row(
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .padding(Dimens.small),
            ) {
                Text(
                    text = taxVerificationStatusModel.text,
                    color = Color(taxVerificationStatusModel.textColor),
                    style = AppTypography.caption,
                )
                // A verified status shows only its message. Any unverified status adds a tappable
                // "Try Again" label that calls onRetry.
                if (!taxVerificationStatusModel.isVerified) {
                    Text(
                        text = "Try Again",
                        modifier = Modifier.clickable { onRetry() },
                        color = Color(0xFF00A3FE),
                        style = AppTypography.caption,
                    )
                }
            }
        }
    }
}

/**
 * Full-width logout button. The color and rounded shape are given both as a modifier background
 * and as the button's own container color and shape, so the two match. Its label and icon come
 * from resources.
 */
@Composable
fun ProfileSignOutButton(
    onSignOut: () -> Unit
) {
    LabeledButton(
        modifier =
            Modifier
                .background(AppColors.buttonBackground, RoundedCornerShape(Dimens.medium))
                .fillMaxWidth()
                .height(Dimens.buttonHeight),
        containerColor = AppColors.buttonBackground,
        text = stringResource(id = 2132018741),
        textColor = AppColors.buttonContent,
        textStyle =
            TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.primary,
            ),
        iconResId = 2131232400,
        shape = RoundedCornerShape(Dimens.medium),
        onClick = onSignOut,
    )
}
