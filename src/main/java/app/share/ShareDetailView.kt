package app.share

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import app.payment.model.SharingDetail

/**
 * Hosts the sharing detail in a ComposeView and hands a snapshot of it to the share action once
 * laid out.
 */
class ShareDetailView(
    val sharingDetail: SharingDetail,
    ctx: Context,
    action: WhatsAppShareAction
) : androidx.appcompat.widget.c_2(ctx, null) {

    init {
        val composeViewDetail = ComposeView(ctx)
        // -1 and -2 are match-parent width and wrap-content height.
        composeViewDetail.layoutParams =
            androidx.appcompat.widget.c_2.a_2(-1, -2)

        val detailContent = SharePreviewLambda(this, 0)
        val composableLambda =
            composableLambdaInstance(-2006544525, true, detailContent)
        composeViewDetail.setContent(composableLambda as (@Composable () -> Unit))

        addView(composeViewDetail)

        // Capture waits for global layout so the detail has a measured size before it is drawn to
        // a bitmap.
        viewTreeObserver.addOnGlobalLayoutListener(
            GlobalLayoutCapture(composeViewDetail, action, this)
        )
    }
}
