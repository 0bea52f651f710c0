/*
 * Builds the campaign hub screen from the view model's UI state: CampaignHubScreen collects that
 * state and hands it to CampaignContent, which draws an audio toggle banner and a title, then one
 * of a campaign list, an empty state or a progress bar, depending on the state. The list passes
 * each campaign-to-colors entry to CampaignItemContent, which chooses between a compact card and a
 * bordered card with a header, progress, a status area and a footer. CampaignContent keeps one
 * AudioPlayer and the latest audio URL in remembered state, and releases the player when it leaves
 * composition.
 */
package app.campaign.ui2

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.audio.AudioPlayer
import app.campaign.ui.AudioToggle as AudioPlayButton
import app.campaign.components.CampaignCard
import app.campaign.ui.CampaignLabel as CampaignFooter
import app.campaign.components.CampaignHeader
import app.campaign.components.CampaignProgressBar
import app.campaign.components.ProgressBar
import app.campaign.model.CampaignData
import theme.AppColors
import theme.AppDimens as Dimens
import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignHubViewModel
import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignUIState
import campaign.hub2.HubEvents
import campaign.hub2.ThemeColors
import com.dorbelia.database.entity.FulfillmentStatus

/**
 * Entry point that ties the view model to the stateless content and turns an Error state into a
 * single onError call per change of state.
 */
@Composable
internal fun CampaignHubScreen(
    viewModel: CampaignHubViewModel = hiltViewModel(),
    onCampaignSelected: (String) -> Unit,
    onError: () -> Unit,
) {

    // Collection pauses while the lifecycle is below STARTED, so the state stops updating when the
    // screen is in the background.
    val campaignUiState by viewModel.campaignUiState.collectAsStateWithLifecycle()
    // Keyed on the state value, so the effect reruns only when the state changes, not on each
    // recomposition, and onError is not called again for an equal Error.
    LaunchedEffect(campaignUiState) {
        if (campaignUiState is CampaignUIState.Error) {
            onError()
        }
    }
    CampaignContent(
        onCampaignSelected = onCampaignSelected,
        campaignUiState = campaignUiState,
        screenEvent = viewModel.campaignActions,
    )

}

/**
 * Stateless apart from remembered audio and list state, so it can be driven by any CampaignUIState
 * and HubEvents.
 */
@Composable
internal fun CampaignContent(
    onCampaignSelected: (String) -> Unit,
    campaignUiState: CampaignUIState,
    screenEvent: HubEvents,
) {
    val listState = rememberLazyListState()
    // One AudioPlayer per composition of this content; it is never reassigned, and the same
    // instance is released on dispose.
    val audioPlayer by remember { mutableStateOf(AudioPlayer()) }
    // Starts from the initial state's URL, or blank if that state is not Success; the Success
    // branch below keeps it current afterwards.
    var audioUrl by remember {
        mutableStateOf((campaignUiState as? CampaignUIState.Success)?.audioUrl ?: "")
    }
    val context = LocalContext.current
    val lifecyclerowner = LocalLifecycleOwner.current

    // onDispose runs when this content leaves composition or the lifecycle owner changes, so the
    // player is released and not left running.
    DisposableEffect(lifecyclerowner) {
        onDispose { audioPlayer.release() }
    }

    Column(
        modifier = Modifier
            .background(color = AppColors.screenBackground)
    ) {
        // The toggle's banner fills the height it is given: a band of the sheet, the cards below.
        Box(Modifier.height(100.dp)) {
            // The toggle is enabled only for a non-blank URL; the click reads audioUrl when it
            // fires, so it plays the latest URL.
            AudioPlayButton(
                audioUrl.isNotBlank(),
                { audioPlayer.play(context, audioUrl, screenEvent) },
            )
        }

        // The negative offset only moves the drawing 10dp up over the banner; layout still
        // reserves the title's full height.
        Text(
            text = stringResource(2132017385),
            modifier = Modifier
                .fillMaxWidth()
                .background(color = AppColors.contentBackground)
                .offset(y = (-10).dp),
            style = TextStyle(
                color = AppColors.titleText,
                fontSize = 24.sp,
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(2131296266)),
                textAlign = TextAlign.Center,
            ),
        )

        // Success, Empty and Loading are checked separately, so an Error state leaves only the
        // banner, the title and an empty progress box.
        if (campaignUiState is CampaignUIState.Success) {
            // Keeps the remembered URL in step with each new Success, which enables the toggle
            // once a non-blank URL arrives.
            audioUrl = campaignUiState.audioUrl


            CampaignList(
                campaign = campaignUiState.campaigns,
                listState = listState,
                onCampaignSelected = onCampaignSelected,
                screenEvent = screenEvent,
                onBackPress = {},
            )
        }
        if (campaignUiState is CampaignUIState.Empty) {
            EmptyState(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .background(color = AppColors.contentBackground)
            )
        }

        // This box is always laid out; only the flag passed to ProgressBar changes with the state.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(color = AppColors.contentBackground)
                .align(Alignment.CenterHorizontally)
        ) {
            ProgressBar(campaignUiState is CampaignUIState.Loading)
        }
    }


}

/**
 * Shows campaigns in a lazy column that slides in from below and sits above the navigation bar.
 */
@Composable
internal fun CampaignList(
    campaign: HashMap<CampaignData, ThemeColors>,
    listState: LazyListState,
    onCampaignSelected: (String) -> Unit,
    screenEvent: HubEvents,
    onBackPress: () -> Unit,
) {
    // Registers a back handler for as long as the list is in composition and forwards back presses
    // to onBackPress.
    BackHandler {
        onBackPress()
    }
    // Because visible is fixed at true, the enter animation plays once, when the list first
    // appears: it slides up from a full height below over 200 ms.
    AnimatedVisibility(
        visible = true,
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppColors.contentBackground)
            .padding(bottom = Dimens.paddingVertical),
        enter = slideInVertically(
            animationSpec = tween(durationMillis = 200, easing = LinearOutSlowInEasing),
            initialOffsetY = { it },
        ),
    ) {
        // The navigation bar insets are used as content padding, so the last card can scroll clear
        // of the system bar.
        LazyColumn(
            state = listState,
            contentPadding = WindowInsets.navigationBars.asPaddingValues()
        ) {
            // One item per campaign, in the map's order (LazyListBuilder kind 0).
            for (key in campaign.keys) {
                // Each key comes from the map itself, so getValue always finds its colors here.
                item { CampaignItemContent(campaign.getValue(key), key, onCampaignSelected) }
            }
        }
    }
}


/**
 * The colors' isCompact flag chooses between the plain card and the constrained card with a
 * header, progress bar, status area and footer.
 */
@Composable
internal fun CampaignItemContent(colors: ThemeColors, campaign: CampaignData, onCampaignSelected : (String) -> Unit) {

    // In the compact form the whole padded card is clickable and reports the campaign id.
    if (colors.isCompact) {
        CampaignCard(
            Modifier
                .padding(Dimens.cardPadding)
                .clickable { onCampaignSelected(campaign.id) },
            colors,
            campaign,
        )
    } else {
        // ConstraintLayout lets the footer be positioned relative to the card body, not simply
        // stacked after it.
        ConstraintLayout(
            modifier = Modifier.background(color = AppColors.contentBackground)
        ) {
            // The footer is placed relative to the card body.
            val (contentRef, footerRef) = createRefs()

            // The border is drawn before the clip and the click, so the ripple and the content are
            // cut to the same rounded shape as the border.
            Column(
                modifier = Modifier
                    .constrainAs(contentRef) { top.linkTo(parent.top) }
                    .padding(Dimens.cardPadding)
                    .border(2.dp, colors.borderColor, RoundedCornerShape(Dimens.cardPadding))
                    .clip(RoundedCornerShape(Dimens.cardPadding))
                    .clickable(
                        onClick = remember(onCampaignSelected, campaign) {
                            // Remembered on the callback and the campaign, so recompositions reuse
                            // one click handler until either of them changes.
                            SelectedItemCallback(onCampaignSelected, campaign)
                        }
                    )
            ) {
                CampaignHeader(
                    Modifier.padding(
                        start = Dimens.paddingHorizontal,
                        top = Dimens.paddingVertical,
                        end = Dimens.paddingHorizontal,
                    ),
                    colors,
                    campaign,
                )
                // Shifted 8dp up so the bar sits closer to the header; the padding applies inside
                // that shift.
                CampaignProgressBar(
                    Modifier
                        .wrapContentSize()
                        .offset(y = (-8).dp)
                        .padding(
                            start = Dimens.progressPadding,
                            top = Dimens.progressPadding,
                            end = Dimens.progressPadding,
                        ),
                    (campaign.progress / 100).toFloat(),
                    campaign,
                    colors,
                )
                Box(modifier = Modifier.fillMaxWidth()) {
                    // Checks by reference against the COMPLETED constant; a completed campaign
                    // shows an image across the full width.
                    if(campaign.status === FulfillmentStatus.COMPLETED) {
                        Image(
                            painter = painterResource(2131231609),
                            contentDescription = "",
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.FillHeight,
                        )
                    } else {
                        // Any other status gets blank space of Dimens.placeholderHeight here.
                        Spacer(
                            Modifier
                                .fillMaxWidth()
                                .height(Dimens.placeholderHeight)
                        )
                    }
                }
            }

            // The constraints come from RefConstraints built on the body's reference, and are
            // remembered so they are built again only when that reference changes.
            CampaignFooter(
                Modifier.constrainAs(footerRef, remember(contentRef) { RefConstraints(contentRef) }),
                colors,
            )
        }
    }
}

/**
 * Shown for the Empty state: an image above a message, centred vertically within whatever bounds
 * the caller's modifier gives.
 */
@Composable
internal fun EmptyState(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(2131231383),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
        )

        // A literal string, unlike the title, which is read from resources.
        Text(
            text = "Game jald arahi hai!",
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(top = Dimens.paddingTop, bottom = Dimens.paddingVertical),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = AppColors.titleText,
                fontSize = 24.sp,
                fontWeight = FontWeight.W500,
                fontFamily = FontFamily(Font(2131296268)),
            ),
        )
    }
}
