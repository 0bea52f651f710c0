/*
 * No-argument action with two modes, chosen by classId. With 0 it shows a toast in the
 * ComposeView's context and then calls retry on the CampaignHubFragment. With any other value it
 * vibrates through CounterComponents using the given Context and then sends DECREASE to a
 * Function1.
 */
package app.campaign.ui2;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import app.productdetail.sharedcomponent.CounterComponents;
import kotlin.jvm.functions.Function1;

public final class ToastAndResetAction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final Object source;
    public final Object target;

    public ToastAndResetAction(int classId, Object source, Object target) {
        this.classId = classId;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                Toast.makeText(((ComposeView) this.source).getContext(), "Something went wrong", 0).show();
                ((CampaignHubFragment) this.target).retry();
                return Unit.INSTANCE;
            default:
                // This branch only sends the DECREASE label, and the Function1 in target decides
                // the resulting quantity; MultiEventHandler class 2 instead computes cartQuantity
                // + 1 itself.
                Context context = (Context) this.source;
                CounterComponents.vibrate(context);
                ((Function1) this.target).invoke("DECREASE");
                return Unit.INSTANCE;
        }
    }
}
