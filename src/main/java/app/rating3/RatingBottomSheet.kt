/*
 * Renders the star rating sheet and keeps all its state in one remembered
 * RatingBottomSheetUIState, which every interaction replaces through copy. Picking stars sets the
 * rating, the prompt text and whether the feedback field is shown, all judged against
 * positiveRatingThreshold. The submit button appears once a rating exists and passes the current
 * feedback text and rating to onSendReview, reading both from the state at click time.
 */
package app.rating3

import M0.j0_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import q0.F4_2
import q0.S4_2
import theme.AppFonts

object RatingBottomSheet {
    /**
     * The state is held with remember, so it persists across recompositions but starts again from
     * the defaults when Content leaves the composition or its host is recreated.
     */
    @Composable
    fun Content(positiveRatingThreshold: Int, onSendReview: (String, Int) -> Unit) {
        // Internal state management
        val uiState = remember { mutableStateOf(RatingBottomSheetUIState()) }

        // With positiveRatingThreshold 3, tapping star 3 keeps the feedback field visible with the
        // rate_us_to_improve prompt, while star 4 hides the field and shows thank_you_for_rating.
        // The copy keeps feedbackText, so text typed before raising the rating is still sent. The
        // description shows the default promptTextRes until the first star is picked, and the
        // rating starts at 0, which keeps the submit button hidden until then.
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Title
            Text(
                text = stringResource(R.string.rate_onboard_title),
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                style = TextStyle(
                    color = colorResource(2131099707),
                    fontSize = 20.sp,
                    fontFamily = AppFonts.titleFontFamily
                )
            )
            // Description
            Text(
                text = stringResource(uiState.value.promptTextRes),
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                style = TextStyle(
                    color = colorResource(2131099707),
                    fontSize = 14.sp
                )
            )

            // Star icons
            StarRatingBar.Content(
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                rating = uiState.value.rating,
                maxStars = 5,
                onRatingChanged = { newRating ->
                    uiState.value = uiState.value.copy(
                        rating = newRating,
                        showFeedbackText = newRating <= positiveRatingThreshold,
                        promptTextRes = if (newRating > positiveRatingThreshold) R.string.thank_you_for_rating else R.string.rate_us_to_improve
                    )
                }
            )

            // Conditional content based on rating
            if (uiState.value.showFeedbackText) {
                // Feedback text field
                S4_2.a(value = uiState.value.feedbackText,
                    onValueChange = { uiState.value = uiState.value.copy(feedbackText = it) },
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    placeholder = DialogComposables.titleComposable,
                    maxLines = 4,
                    colors = F4_2.f(
                        backgroundColor = j0_2.i,
                        focusedIndicatorColor = colorResource(2131099794),
                        unfocusedIndicatorColor = colorResource(2131099794)
                    ))
            }
            // Submit button
            if (uiState.value.rating > 0) Button(onClick = {  onSendReview(
                uiState.value.feedbackText,
                uiState.value.rating
            ) },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = j0_2.b,
                    contentColor = j0_2.e
                ),
                content = DialogComposables.confirmButtonComposable
                )
        }
    }
}
