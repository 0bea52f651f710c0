/*
 * Builds the body of the success dialog shown inside AnimatedVisibility. SuccessAnimationContent
 * shows a Lottie dialog with the success status, a fixed dialog size and a remembered click
 * handler. SuccessBodyContent runs the caller's content as the dialog body. ClickAction serves as
 * the click handler in several places; its mode picks between notifying a payment callback,
 * snapshotting a store state and launching a bill-payment job.
 */
package app.billpayment.dialogs

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayJob
import com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayViewModel
import composition.ComposableLambdaImpl
import composition.composableLambda
import dimens.Dimens
import lottie.LottieStatus
import lottiedialog.showLottieDialog
import resources.resolveString
import store.StoreEntry
import store.StoreState
import tasks.launchTask
import topup.pin.OnPaymentSuccessAction

/**
 * Holds the arguments captured when the success dialog composed this content; changed is the
 * dialog's packed argument state.
 */
public class SuccessAnimationContent(
    title2: String?,
    callback2: OnPaymentSuccessAction?,
    changed2: Int,
    content2: ComposableLambdaImpl
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    public final val title: String?
    public final val callback: OnPaymentSuccessAction?
    public final val changed: Int
    public final val content: ComposableLambdaImpl

    init {
        title = title2
        callback = callback2
        changed = changed2
        content = content2
    }

    override operator fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        flags: Int,
    ) {
        val status = LottieStatus.SUCCESS
        val animationRes = status.animationRes
        val buttonText = resolveString(composer, 2132017290)
        // Unlike the failure and pending dialogs, which pass 0.0f, this dialog sets an explicit
        // size.
        val size = Dimens.successDialogSize
        val height = status.height
        val iteration = status.iteration
        val changed = this.changed
        // Passes changed so the body can read content's slot from it.
        val body = composableLambda(composer, -1315590845, SuccessBodyContent(content, changed))
        composer.startReplaceableGroup(1157296644)
        val callback = this.callback
        val invalid = composer.changed(callback)
        var onClick = composer.rememberedValue()
        // Keeps one ClickAction across recompositions until callback changes.
        if (invalid || onClick === Composer.Empty) {
            onClick = ClickAction(callback, 0)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        showLottieDialog(
            title,
            animationRes,
            body,
            false,
            buttonText,
            onClick as () -> Unit,
            null,
            size,
            height,
            iteration,
            composer,
            changed shr 3 and 0xE or 0x360001B0,
            72
        )
    }
}

public class SuccessBodyContent(
    public val content: ComposableLambdaImpl,
    public val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Skips only when the body's own slot reports same and the composer is skipping.
        if (flags and 0xB == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // changed shr 6 and 0xE lifts bits 7-9, the third argument's slot, to slot 0 for
            // content.
            content.invoke(composer, changed shr 6 and 0xE)
        }
    }
}

// Click handlers sharing one class; mode selects the action to run.
public class ClickAction(
    public val argument: Any?,
    public val mode: Int,
) : () -> Any? {

    /**
     * Mode 0 calls the payment callback if it is not null, mode 1 returns a StoreState snapshot,
     * and any other mode launches BillPayJob. Modes 0 and 2 return Unit.
     */
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                (argument as OnPaymentSuccessAction?)?.invoke()
                return Unit
            }
            // The casts throw ClassCastException unless argument is a StoreEntry whose lazy value
            // is a StoreState.
            1 -> return ((argument as StoreEntry).lazyState.value as StoreState).snapshot()
            else -> {
                val viewModel = argument as BillPayViewModel
                // The job runs in the view model's scope, so it ends with that scope.
                launchTask(viewModel.viewModelScope, null, null, BillPayJob(viewModel, null), 3)
                return Unit
            }
        }
    }
}
