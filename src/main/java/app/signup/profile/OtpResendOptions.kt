/*
 * Shows a countdown and, once it reaches zero, enables the OTP resend buttons for SMS and,
 * optionally, WhatsApp. OtpResendOptions holds the shared state: a flag set by the countdown's
 * finish callback, the duration to count from, and a send counter. A click that passes the
 * one-second debounce clears the flag, resets the duration and bumps the counter so TimerCountdown
 * is rebuilt, then calls the caller's send callback. TimerCountdown keeps its own time left and
 * lowers it once per second in a coroutine.
 */
package app.signup.profile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.os.SystemClock
import androidx.compose.ui.graphics.Color
import bazaar.tech.com.R
import app.identity.HorecaButton
import theme.AppColors
import components.LocationContentComposable
import theme.AppDimens
import theme.AppTypography
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

/**
 * When showWhatsApp is false, the WhatsApp button is hidden and the SMS button shows the general
 * send label instead.
 */
@Composable
fun OtpResendOptions(
    modifier: Modifier,
    duration: Duration,
    onSendSmsClick: () -> Unit,
    onSendWhatsAppClick: () -> Unit,
    showWhatsApp: Boolean = true
) {
    // Despite its name, this is true only after a countdown has finished; it starts false, so both
    // buttons begin disabled.
    var isTimerActive by remember { mutableStateOf(false) }
    var remaining by remember { mutableStateOf(duration) }
    // Counts sends so each send starts a fresh countdown.
    var resendCount by remember { mutableStateOf(0) }

    // callback when timer finishes
    val onTimerFinish = {
        isTimerActive = true
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A new key drops TimerCountdown's remembered state and effect; without it, resetting
        // remaining to the same duration would leave the effect key unchanged and the countdown
        // would not restart.
        key(resendCount) {
            TimerCountdown(
                duration = remaining,
                onFinished = onTimerFinish
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val smssecondChanged = if (isTimerActive) {
                AppColors.activeSmsText
            } else {
                AppColors.inactiveSmsText
            }
            // ignore clicks within one second of the previous click
            val lastSmsClickTime = remember { mutableLongStateOf(0L) }
            HorecaButton(
                modifier = Modifier.height(AppDimens.buttonHeight),
                backgroundColor = Color.White,
                label = if (showWhatsApp) stringResource(R.string.send_otp_sms) else stringResource(R.string.send_otp_btn_text),
                enabled = isTimerActive,
                border = BorderStroke(1.dp, AppColors.buttonBorder),
                textColor = smssecondChanged,
                textStyle = AppTypography.typography.labelLarge,
                shape = RoundedCornerShape(AppDimens.cornerRadius),
                onClick = {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    if (uptimeMillis - lastSmsClickTime.longValue > 1000L) {
                        // Clearing the flag first keeps both buttons disabled until the new
                        // countdown ends. The timestamp below is also updated for ignored clicks,
                        // so with taps at 0, 800 and 1600 ms only the first is sent.
                        isTimerActive = false
                        remaining = duration
                        resendCount++
                        onSendSmsClick()
                    }
                    lastSmsClickTime.longValue = uptimeMillis
                },
            )
            if (showWhatsApp) {
                val whatsapptextChanged = if (isTimerActive) {
                    AppColors.activeWhatsAppText
                } else {
                    AppColors.inactiveWhatsAppText
                }
                // ignore clicks within one second of the previous click
                val lastWhatsAppClickTime = remember { mutableLongStateOf(0L) }
                // Both its enabled and disabled backgrounds are white, so only the alpha and text
                // colour show the disabled state.
                LocationContentComposable(
                    modifier = Modifier.height(AppDimens.buttonHeight),
                    color = Color.White,
                    disabledColor = Color.White,
                    text = stringResource(R.string.send_otp_whatsapp),
                    enabled = isTimerActive,
                    textColor = whatsapptextChanged,
                    textStyle = AppTypography.typography.labelLarge,
                    contentDrawable = R.drawable.ic_whatsapp,
                    contentDescription = null,
                    alpha = if (isTimerActive) 1.0f else 0.4f,
                    border = BorderStroke(1.dp, AppColors.buttonBorder),
                    shape = RoundedCornerShape(AppDimens.cornerRadius),
                    onDebouncedClick = {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        if (uptimeMillis - lastWhatsAppClickTime.longValue > 1000L) {
                            // Uses the same reset steps as the SMS button, but with its own
                            // timestamp, so each button is debounced separately.
                            isTimerActive = false
                            remaining = duration
                            resendCount++
                            onSendWhatsAppClick()
                        }
                        lastWhatsAppClickTime.longValue = uptimeMillis
                    }
                )
            }
        }
    }
}

@Composable
fun TimerCountdown(duration: Duration, onFinished: () -> Unit) {
    // Set from duration only on first composition; the effect below sets it again whenever
    // duration changes.
    var remaining by remember { mutableStateOf(duration) }

    // For example, 125 seconds gives 2 and 5, shown as 02:05; coerceAtLeast stops a negative time
    // from showing negative digits.
    val minutes = (remaining.toLong(DurationUnit.SECONDS) / 60).coerceAtLeast(0)
    val seconds = (remaining.toLong(DurationUnit.SECONDS) % 60).coerceAtLeast(0)

    Text(
        text = "Didn’t receive it? ${"%02d:%02d".format(minutes, seconds)}",
        color = AppColors.timerText
    )

    // Keyed on duration, so a new duration cancels the running loop and starts again; a zero or
    // negative duration reports finished at once.
    LaunchedEffect(duration) {
        remaining = duration
        if (remaining <= Duration.ZERO) {
            onFinished()
            return@LaunchedEffect
        }
        delay(1.seconds)
        // For 3 seconds: after each delay remaining drops to 2, then 1, then 0, which calls
        // onFinished once about three seconds after the start and ends the loop.
        while (true) {
            remaining -= 1.seconds
            if (remaining <= Duration.ZERO) {
                onFinished()
                break
            }
            delay(1.seconds)
        }
    }
}
