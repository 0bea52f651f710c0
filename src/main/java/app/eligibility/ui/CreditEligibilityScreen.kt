/*
 * Renders a credit eligibility screen in Compose from the state flows of a Hilt-provided view
 * model. EligibilityScreen collects those flows, asks the model to load eligibility once, and
 * hands everything to EligibilityContent. EligibilityContent places a header with back and audio
 * icons, the body, a one-shot toast and an optional Lottie overlay inside a modal bottom sheet
 * that shows info text split into lines. One remembered MediaPlayer per visit is started by the
 * audio icon, stopped and released by the back icon through releasePlayer, and released again when
 * the content leaves composition.
 */
package app.eligibility.ui

import android.app.Application
import android.media.MediaPlayer
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import theme.AppColors
import theme.AppDimens
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.tech.bazaar.eligibility.model.CreditEligibilityModel
import com.tech.bazaar.eligibility.model.CreditEligibilityModel.CreditEligibilityDetail
import com.tech.bazaar.eligibility.viewmodel.CreditEligibilityViewModel
import com.tech.bazaar.eligibility.viewmodel.ExpandedState
import com.tech.bazaar.eligibility.viewmodel.ProgressState
import eligibility.ui.state.ECScreenUiState
import kotlinx.coroutines.launch
import ui.status.IconColorByStatus
import ui.status.ProgressStatus

@Composable
fun EligibilityScreen(
    navController: NavHostController,
    model: CreditEligibilityViewModel = hiltViewModel()
) {

    // collectAsState subscribes while this composable is composed, so each emission from the model
    // recomposes the screen with the new value.
    val eligibilityIds by model.creditEligibilityIDs.collectAsState()
    val uiState by model.uiState.collectAsState()
    val expandedState by model.expandedState.collectAsState()

    // A Unit key runs the load once per entry into composition, not on each recomposition; leaving
    // and re-entering the screen loads again.
    LaunchedEffect(Unit) {
        model.getEligibility()
    }

    EligibilityContent(
        model = model,
        navController = navController,
        expandedCardIds = eligibilityIds,
        uiState = uiState,
        expandedUIState = expandedState,
    )
}

@Composable
private fun ActionButton(
    navController: AppNavigator,
    isContinuationPressed: Boolean
) {
    // The click only calls onBack on the navigator. While isContinuationPressed is false, the
    // button is disabled and drawn on a white background with the normal content color.
    Button(
        onClick = { navController.onBack() },
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 20.dp)
            .height(40.dp)
            .fillMaxWidth(),
        enabled = isContinuationPressed,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        shape = RoundedCornerShape(20.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppColors.BUTTON_BACKGROUND_COLOR,
            contentColor = AppColors.BUTTON_CONTENT_COLOR,
            disabledBackgroundColor = colorResource(id = R.color.white),
            disabledContentColor = AppColors.BUTTON_CONTENT_COLOR
        )
    ) { Text(text = stringResource(id = R.string.proceed)) }
}

@Composable
fun EligibilityCardList(
    modifier: Modifier,
    eligibilityModel: CreditEligibilityModel,
    callbacks: ProgressIndicatorContent?,
    expandedCardIds: List<Int>
) {
    // A null detail list becomes an empty list, so the LazyColumn shows no items instead of
    // failing.
    val eligibility = eligibilityModel.details ?: arrayListOf()

    LazyColumn(modifier = modifier) {
        // Expansion is decided by the detail's status ordinal, not by its position. With
        // expandedCardIds [0], every detail whose status is the first ProgressStatus constant
        // counts as expanded, so details that share a status share that flag.
        itemsIndexed(eligibility) { itemIndex, detail ->

            val isExpanded = detail.eligibilityStatus.ordinal in expandedCardIds

            // itemIndex is passed on only so the card can show its number in the list.
            EligibilityDetailCard(
                detail = detail,
                callbacks = callbacks,
                isExpanded = isExpanded,
                itemIndex = itemIndex
            )
        }
    }
}

@Composable
private fun EligibilityDetailCard(
    detail: CreditEligibilityDetail,
    callbacks: ProgressIndicatorContent?,
    isExpanded: Boolean,
    itemIndex: Int
) {

    val status = detail.eligibilityStatus
    val context = LocalContext.current

    // The when is used as a value, so it has to cover every ProgressStatus constant. NOT_STARTED
    // and WILL_START share one look, and each other status gets its own card color, title color,
    // icon and icon tint.
    val iconColors =
        when (status) {
            // ContextCompat.getColor resolves the color resource against the current context, and
            // Color(Int) turns that ARGB int into a Compose color.
            ProgressStatus.NOT_STARTED, ProgressStatus.WILL_START -> IconColorByStatus(
                cardColor = Color(ContextCompat.getColor(context, R.color.white)),
                titleColor = Color(ContextCompat.getColor(context, R.color.graphite_grey)),
                stepIconColor = Color(ContextCompat.getColor(context, R.color.pinkish_listing)),
                stepIcon = painterResource(id = R.drawable.ic_number_icon)
            )

            ProgressStatus.IN_PROGRESS -> IconColorByStatus(
                cardColor = Color(ContextCompat.getColor(context, R.color.black)),
                titleColor = Color(ContextCompat.getColor(context, R.color.graphite_grey)),
                stepIconColor = Color(ContextCompat.getColor(context, R.color.black)),
                stepIcon = painterResource(id = R.drawable.audit_progress_icon)
            )

            ProgressStatus.COMPLETED -> IconColorByStatus(
                cardColor = Color(ContextCompat.getColor(context, R.color.purplish_blue)),
                titleColor = Color(ContextCompat.getColor(context, R.color.white_)),
                stepIconColor = Color(ContextCompat.getColor(context, R.color.black)),
                stepIcon = painterResource(id = R.drawable.ic_check_white)
            )

            ProgressStatus.FAILED -> IconColorByStatus(
                cardColor = Color(ContextCompat.getColor(context, R.color.pinkish_orange)),
                titleColor = Color(ContextCompat.getColor(context, R.color.white_smoke)),
                stepIconColor = Color(ContextCompat.getColor(context, R.color.black)),
                stepIcon = painterResource(id = R.drawable.failed_icon)
            )
        }

    // The step icon is pinned to the top-start corner. The card runs from the icon's end to the
    // parent's end, so the icon's width decides where the card starts.
    ConstraintLayout {
        val (stepRef, cardRef) = createRefs()
        Image(
            painter = iconColors.stepIcon,
            contentDescription = null,
            colorFilter = ColorFilter.tint(iconColors.stepIconColor),
            modifier = Modifier.constrainAs(stepRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            }
        )
        Card(
            backgroundColor = iconColors.cardColor,
            modifier = Modifier.constrainAs(cardRef) {
                start.linkTo(stepRef.end)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            }
        ) {
            // itemIndex is zero-based, so the first card shows "1", the second "2", and so on.
            Text(text = (itemIndex + 1).toString(), color = iconColors.titleColor)
        }
    }
}

/**
 * Draws one vertical step marker: a short line, a circle tinted with color, then a line that fills
 * the rest of the column height. The lines use alpha 0 rather than being removed, so every marker
 * keeps the same height and the circles stay lined up. With stepCount 3, index 0 hides the top
 * line, index 2 hides the bottom line, and index 1 shows both. With stepCount 1, both lines are
 * hidden.
 */
@Composable
fun StepIndicator(index: Int, color: Color, stepCount: Int, modifier: Modifier) {

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Line above the circle is hidden for the first step
        Divider(
            modifier = Modifier
                .width(1.dp)
                .alpha(if (index > 0) 1f else 0f)
                .height(18.dp),
            color = colorResource(id = R.color.step_line),
            thickness = 1.dp
        )
        // SrcIn keeps only the drawable's shape and paints it in the given color, so one circle
        // asset serves every status.
        Image(
            painter = painterResource(id = R.drawable.ic_step_circle),
            contentDescription = "iconCircle",
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 2.dp)
                .size(width = 11.dp, height = 11.dp),
            colorFilter = ColorFilter.tint(color, BlendMode.SrcIn)
        )
        // Line below the circle is hidden for the last step
        Divider(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .alpha(if (index == stepCount - 1) 0f else 1f),
            color = colorResource(id = R.color.step_line),
            thickness = 1.dp
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EligibilityContent(
    model: CreditEligibilityViewModel,
    navController: NavHostController,
    expandedCardIds: List<Int>,
    uiState: ECScreenUiState,
    expandedUIState: ExpandedState,
) {
    // skipHalfExpanded makes the sheet move straight between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val coroutineScope = rememberCoroutineScope()
    // True shows the audio icon. Starting playback sets it to false, and releasePlayer sets it
    // back to true.
    val isAudioVisible = remember { mutableStateOf(true) }
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.eligibility_animation))
    val context = LocalContext.current

    // MediaPlayer.create can return null when the player cannot be created, so the variable is
    // nullable. remember keeps the same instance across recompositions of this visit.
    var mediaPlayer: MediaPlayer? = remember { MediaPlayer.create(context, R.raw.eligibility_audio) }

    // Only while the sheet is visible, system back hides the sheet instead of leaving the screen.
    // When the sheet is hidden, back falls through to the default handling.
    BackHandler(enabled = sheetState.isVisible) {
        coroutineScope.launch { sheetState.hide() }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            Box(modifier = Modifier.fillMaxSize()) {
                // Every sentence starts on a new line before the text is split into sheet lines
                val infoText = model.getApplication<Application>().resources
                    .getString(R.string.eligibility_info)
                    ?.replace(".", "." + System.lineSeparator()) ?: ""
                // A line separator goes after every period, and the text is then split on the
                // break_string resource to give the sheet its lines. For example, "A. B." becomes
                // "A." plus separator, then " B." plus separator, before the split.
                EligibilityInfoSheet(
                    infoText.split(
                        model.getApplication<Application>().resources.getString(R.string.break_string)
                    ),
                    sheetState,
                    coroutineScope
                )
            }
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = AppDimens.sheetCornerRadius,
            topEnd = AppDimens.sheetCornerRadius
        ),
    ) {
        // Box stacks its children, so the toast trigger and the Lottie animation placed after the
        // Column draw over the header and body.
        Box {
            Column {
                Column(modifier = Modifier.fillMaxWidth()) {
                    ConstraintLayout {
                        val (backRef, audioRef) = createRefs()
                        // The back icon stops and releases audio and shows the audio icon again
                        // before it pops the back stack, so sound does not keep playing after
                        // leaving.
                        Image(
                            painter = painterResource(id = R.drawable.ic_back),
                            contentDescription = null,
                            modifier = Modifier
                                .constrainAs(backRef) {
                                    start.linkTo(parent.start)
                                    top.linkTo(parent.top)
                                }
                                .clickable {
                                    releasePlayer(mediaPlayer, isAudioVisible)
                                    navController.popBackStack()
                                }
                        )
                        // Tapping the audio icon starts playback and hides the icon, so it cannot
                        // be tapped again until releasePlayer restores it.
                        if (isAudioVisible.value) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_audio),
                                contentDescription = null,
                                modifier = Modifier
                                    .constrainAs(audioRef) {
                                        end.linkTo(parent.end)
                                        top.linkTo(parent.top)
                                    }
                                    .clickable {
                                        // The player is created again only when it is null, for
                                        // example after an earlier creation failed.
                                        if (mediaPlayer == null) {
                                            mediaPlayer = MediaPlayer.create(context, R.raw.eligibility_audio)
                                        }
                                        mediaPlayer?.start()
                                        isAudioVisible.value = false
                                    }
                            )
                        }
                    }
                    EligibilityTitle()
                    EligibilityDescription()
                }
                SectionDivider()
                EligibilityBody(
                    uiState,
                    model,
                    expandedCardIds,
                    coroutineScope,
                    sheetState,
                    navController
                )
            }

            // After the toast is shown, resetExpandedState moves the state off ShowMessage.
            // Without that, every recomposition would show the toast again.
            if (expandedUIState is ExpandedState.ShowMessage) {
                Toast.makeText(context, R.string.eligibility_message, Toast.LENGTH_LONG).show()
                model.resetExpandedState()
            }

            val progressState = uiState.progressState
            // The full-size animation is drawn only when loading has succeeded and the loaded data
            // asks for it. Loading and error states never show it.
            if (progressState is ProgressState.Success && progressState.data.showAnimation) {
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }

    // When the content leaves composition by any route, including system back, the player is
    // released so its native resources are freed.
    DisposableEffect(Unit) {
        onDispose { mediaPlayer?.release() }
    }
}

@Composable
private fun CircularProgress() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = AppColors.BUTTON_BACKGROUND_COLOR
        )
    }
}

@Composable
private fun FooterLink(handler: LinkClickHandler) {
    Text(
        text = stringResource(id = R.string.footer_link),
        modifier = Modifier
            .fillMaxWidth()
            .clickable { handler.onClick() },
        color = colorResource(id = R.color.link_text),
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.app_font)),
        textAlign = TextAlign.Center
    )
}

/**
 * Stops and releases the player and then shows the audio icon again. A null player skips both
 * calls and only resets the icon. If stop throws IllegalStateException because the player is in a
 * state that cannot stop, release and the icon reset are skipped and only the error is logged.
 */
fun releasePlayer(
    mediaPlayer: MediaPlayer?, isAudioVisible: MutableState<Boolean>
) {
    try {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        isAudioVisible.value = true
    } catch (error: (IllegalStateException)) {
        // A message of null is logged as an empty string.
        Log.e("CreditEligibilityScreen", error.message ?: "")
    }
}
