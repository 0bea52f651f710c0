/*
 * Displays an animated pending dialog with the same flow as the failure dialog, but with the
 * pending Lottie status, its own button label and PendingRetryAction as the click handler.
 * showPendingDialog records which arguments changed, then skips the group or wraps
 * PendingAnimationContent in AnimatedVisibility. The content builds its body with ContentSlot in
 * mode 0, which renders the description. PendingDialogContent reruns showPendingDialog when the
 * group restarts. ContentSlot also has a second mode that provides a theme local around other
 * content.
 */
package app.billpayment.dialogs

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import composition.composableLambda
import locals.ProvidedLocal
import locals.provideLocals
import lottie.LottieStatus
import lottiedialog.showLottieDialog
import recomposition.resolveLocalValue
import recomposition.updateChangedFlags
import resources.resolveString
import theme.ThemeLocals
import theme.ThemedContent
import topup.pin.OnLoadFailedAction

public fun showPendingDialog(
    visible: Boolean,
    title: String?,
    description: String,
    onDismiss: OnLoadFailedAction?,
    composer: Composer,
    changed: Int,
) {
    var i: Int

    // Opens the restartable group that endRestartGroup closes; the scope registered there depends
    // on this pairing.
    val startRestartGroup = composer.startRestartGroup(-1261034172)
    if (changed and 0xE == 0) {
        i = (if (startRestartGroup.changed(visible)) 4 else 2) or changed
    } else {
        i = changed
    }
    // Slots follow parameter order: visible in bits 1-3, title in 4-6, description in 7-9,
    // onDismiss in 10-12.
    if (changed and 0x70 == 0) {
        i = i or if (startRestartGroup.changed(title)) 0x20 else 0x10
    }
    if (changed and 0x380 == 0) {
        i = i or if (startRestartGroup.changed(description)) 0x100 else 0x80
    }
    if (changed and 0x1C00 == 0) {
        // changedInstance compares the handler by identity, so an equal but newly created action
        // still counts as changed.
        i = i or if (startRestartGroup.changedInstance(onDismiss)) 0x800 else 0x400
    }
    if (changed and 0xE000 == 0) {
        // The last slot tracks the constant resource id resolved for the button label in
        // PendingAnimationContent.
        i = i or if (startRestartGroup.changed(2132018618)) 0x4000 else 0x2000
    }
    // The group is skipped only when every slot reads same, which is 0x2492 after masking, and the
    // composer permits skipping.
    if (i and 0xB6DB == 0x2492 && startRestartGroup.skipping) {
        startRestartGroup.skipToGroupEnd()
    } else {
        AnimatedVisibility(
            visible,
            Modifier.testTag("pending dialog"),
            null,
            null,
            null,
            composableLambda(
                startRestartGroup,
                226903916,
                PendingAnimationContent(i, title, onDismiss, description)
            ),
            startRestartGroup,
            i and 0xE or 0x30030,
            28
        )
    }
    startRestartGroup.endRestartGroup()?.updateScope(
        PendingDialogContent(
            visible,
            title,
            description,
            onDismiss,
            changed
        )
    )
}

// Content shown inside the animated visibility of the pending dialog.
public class PendingAnimationContent(
    public val changed: Int,
    public val title: String?,
    public val onDismiss: OnLoadFailedAction?,
    public val description: String,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, flags: Int) {
        val status = LottieStatus.PENDING
        val animationRes = status.animationRes
        val buttonText = resolveString(composer, 2132018618)
        val height = status.height
        val iteration = status.iteration
        val description = this.description
        val changed = this.changed
        // Mode 0 makes ContentSlot render the description, and changed is the caller's i, so
        // description's slot reaches it.
        val content = composableLambda(composer, -1154230719, ContentSlot(changed, 0, description))
        composer.startReplaceableGroup(1157296644)
        val onDismiss = this.onDismiss
        val invalid = composer.changed(onDismiss)
        var onClick = composer.rememberedValue()
        // Rebuilds PendingRetryAction only when onDismiss differs from the remembered call or
        // nothing is stored yet.
        if (invalid || onClick === Composer.Empty) {
            onClick = PendingRetryAction(onDismiss)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceableGroup()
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

/**
 * Runs onDismiss when the button is clicked. The !! throws NullPointerException if the dialog was
 * built with a null onDismiss.
 */
public class PendingRetryAction(
    public val onDismiss: OnLoadFailedAction?,
) : () -> Unit {

    override fun invoke() {
        onDismiss!!.invoke()
    }
}

// Composable slot shared by several callers; mode 0 shows a description text, any other mode
// wraps the given content with a provided local value.
public class ContentSlot(
    public val changed: Int,
    public val mode: Int,
    public val argument: Any?,
) : (Composer, Int) -> Unit {

    /**
     * mode and argument are fixed at construction, so one instance always takes the same branch.
     */
    override fun invoke(composer: Composer, flags: Int) {
        val changed = this.changed
        val argument = this.argument
        when (mode) {
            0 -> {
                // flags and 0xB equal to 2 means the slot says same and the force bit is clear;
                // only then may the body be skipped.
                if (flags and 0xB == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // changed shr 6 and 0xE lifts description's slot (bits 7-9) to slot 0. Here
                    // argument must be a String or null, or the cast throws.
                    dialogDescription(changed shr 6 and 0xE, composer, null, argument as String?)
                }
            }
            else -> {
                if (flags and 0xB == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Provides the value resolved from the current composer to
                    // ThemeLocals.localValue, then runs ThemedContent inside it.
                    provideLocals(
                        arrayOf<ProvidedLocal>(ThemeLocals.localValue.provides(resolveLocalValue(composer))),
                        composableLambda(
                            composer,
                            770166432,
                            ThemedContent(argument as Function2<*, *, *>?, changed)
                        ),
                        composer,
                        56
                    )
                }
            }
        }
    }
}

// Recomposes the pending dialog with the arguments it was first called with.
public class PendingDialogContent(
    public val visible: Boolean,
    public val title: String?,
    public val description: String,
    public val onDismiss: OnLoadFailedAction?,
    public val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Forces the rerun by setting bit 0, keeping the original argument slots.
        showPendingDialog(visible, title, description, onDismiss, composer, updateChangedFlags(changed or 1))
    }
}
