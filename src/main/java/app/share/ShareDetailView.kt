/*
 * Hosts the Compose sharing-detail content inside a LinearLayoutCompat. It also registers a
 * GlobalLayoutCapture, built from the Compose view, the share action and this layout, to run on
 * global layout.
 */
package app.share

import android.content.Context
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.platform.ComposeView
import app.payment.model.SharingDetail

class ShareDetailView(
    val sharingDetail: SharingDetail,
    ctx: Context,
    action: WhatsAppShareAction
) : LinearLayoutCompat(ctx, null) {

    init {
        val composeViewDetail = ComposeView(ctx)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        composeViewDetail.layoutParams =
            LinearLayoutCompat.LayoutParams(-1, -2)

        // SharePreviewLambda's kind 0 in source form.
        composeViewDetail.setContent { SharingDetailContent(sharingDetail) }

        addView(composeViewDetail)

        // Global layout fires only after measuring, so the Compose view has its final size by
        // then.
        viewTreeObserver.addOnGlobalLayoutListener(
            GlobalLayoutCapture(composeViewDetail, action, this)
        )
    }
}
