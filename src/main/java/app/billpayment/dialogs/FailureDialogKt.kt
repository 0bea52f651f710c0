/*
 * Displays an animated failure dialog through Compose. showFailureDialog packs a change state for
 * each argument into one bit field. It skips the whole group when every argument is unchanged, and
 * otherwise hands FailureAnimationContent to AnimatedVisibility. That content builds a Lottie
 * dialog with the load-failed animation, the description body and a remembered dismiss handler.
 * FailureDialogContent is registered as the group's restart scope, so Compose can rerun
 * showFailureDialog with the same arguments.
 */
package app.billpayment.dialogs

import actions.DismissAction
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import composition.composableLambda
import lottie.LottieStatus
import lottiedialog.showLottieDialog
import recomposition.updateChangedFlags
import resources.resolveString
import topup.pin.OnNavigateTopUpAction

public fun showFailureDialog(
    visible: Boolean,
    title: String?,
    description: String,
    onDismiss: OnNavigateTopUpAction?,
    composer: Composer,
    changed: Int,
) {
    var i: Int

    // Must stay paired with endRestartGroup at the end of the function; everything between them
    // forms one restartable group.
    val startRestartGroup = composer.startRestartGroup(-1060185378)
    // Each argument owns a 3-bit slot in changed. When visible's slot is zero, the composer is
    // asked instead, giving 4 for changed or 2 for same, and the result is merged with the
    // caller's bits.
    if (changed and 0xE == 0) {
        i = (if (startRestartGroup.changed(visible)) 4 else 2) or changed
    } else {
        i = changed
    }
    if (changed and 0x70 == 0) {
        i = i or if (startRestartGroup.changed(title)) 0x20 else 0x10
    }
    if (changed and 0x380 == 0) {
        i = i or if (startRestartGroup.changed(description)) 0x100 else 0x80
    }
    if (changed and 0x1C00 == 0) {
        i = i or if (startRestartGroup.changedInstance(onDismiss)) 0x800 else 0x400
    }
    if (changed and 0xE000 == 0) {
        // This fifth slot tracks the constant resource id that FailureAnimationContent resolves as
        // the button label, not a parameter.
        i = i or if (startRestartGroup.changed(2132018656)) 0x4000 else 0x2000
    }
    // If all five slots say same, i holds 0x2 | 0x10 | 0x80 | 0x400 | 0x2000 = 0x2492, which the
    // mask leaves unchanged, so the group is skipped. Any changed slot sets a higher bit and
    // breaks the match.
    if (i and 0xB6DB == 0x2492 && startRestartGroup.skipping) {
        startRestartGroup.skipToGroupEnd()
    } else {
        // Only visible's slot is forwarded here; the full field i travels inside the content
        // lambda so that the dialog can reuse title's slot.
        AnimatedVisibility(
            visible,
            Modifier.testTag("failure dialog"),
            null,
            null,
            null,
            composableLambda(
                startRestartGroup,
                427752710,
                FailureAnimationContent(i, title, onDismiss, description)
            ),
            startRestartGroup,
            i and 0xE or 0x30030,
            28
        )
    }
    // This is null when the group read no state. Otherwise the scope keeps the caller's original
    // changed rather than the computed i.
    startRestartGroup.endRestartGroup()?.updateScope(
        FailureDialogContent(
            visible,
            title,
            description,
            onDismiss,
            changed
        )
    )
}

// Content shown inside the animated visibility of the failure dialog.
public class FailureAnimationContent(
    public val changed: Int,
    public val title: String?,
    public val onDismiss: OnNavigateTopUpAction?,
    public val description: String,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, flags: Int) {
        val status = LottieStatus.LOAD_FAILED
        val animationRes = status.animationRes
        val buttonText = resolveString(composer, 2132018656)
        val height = status.height
        val iteration = status.iteration
        val changed = this.changed
        val content = composableLambda(composer, -953381925, DialogTextWrapper(description, changed))
        // Remembers the click handler, so a new DismissAction is made only when onDismiss changes
        // or nothing is stored yet.
        composer.startReplaceableGroup(1157296644)
        val onDismiss = this.onDismiss
        val invalid = composer.changed(onDismiss)
        var onClick = composer.rememberedValue()
        if (invalid || onClick === Composer.Empty) {
            onClick = DismissAction(onDismiss, 1)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceableGroup()
        // changed shr 3 and 0xE moves title's slot down to slot 0, the slot of showLottieDialog's
        // first argument. For example, 0x20 becomes 4, meaning title changed.
        @Suppress("UNCHECKED_CAST")
        showLottieDialog(
            title,
            animationRes,
            content,
            false,
            buttonText,
            onClick as () -> Unit,
            null,
            0.0f,
            height,
            iteration,
            composer,
            changed shr 3 and 0xE or 0x360001B0,
            200
        )
    }
}

// Recomposes the failure dialog with the arguments it was first called with.
public class FailureDialogContent(
    public val visible: Boolean,
    public val title: String?,
    public val description: String,
    public val onDismiss: OnNavigateTopUpAction?,
    public val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 is set before the flags pass through updateChangedFlags; the caller's other slots
        // are kept.
        showFailureDialog(visible, title, description, onDismiss, composer, updateChangedFlags(changed or 1))
    }
}
