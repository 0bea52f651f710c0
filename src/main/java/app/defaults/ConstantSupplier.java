/*
 * Acts as a no-argument Kotlin function whose result depends only on the kind fixed at
 * construction. Each invoke switches on kind and returns one of these: a serializer, the result of
 * a static call, a static field, a new fragment or Kotlin Unit. Instances share no state, so a
 * caller picks the value by choosing kind once.
 */
package app.defaults;

import kotlin.Unit;

import app.l1_2;
import app.mc_2;
import app.q_2;
import app.w6_2;

import com.braze.Braze;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.BrazeFileUtils;
import com.braze.support.ValidationUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.tech.bazaar.shared.wallet.domain.model.VerificationStatus;

import lr.u_2;

import app.campaign.ui2.CampaignHubFragment;

public final class ConstantSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Set once and final, so one instance takes the same branch on every invoke.
     */
    public final int kind;

    public ConstantSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 15 each have their own branch. Any other value, such as 16 or -1, falls to
        // default and returns Braze.z().
        switch (this.kind) {
            case 0:
                return VerificationStatus.createSerializer();
            case 1:
                return ((BrazeNotificationStyleFactory.Companion) null).t();
            case 2:
                return BrazeNotificationUtils.n0();
            case 3:
                return BrazeFileUtils.a();
            case 4:
                return ValidationUtils.f();
            case 5:
                return l1_2.y();
            case 6:
                return mc_2.h();
            case 7:
                return q_2.k();
            case 8:
                return w6_2.i();
            case 9:
                // Kinds 9, 10 and 11 all yield the shared Unit singleton, so callers get no usable
                // value from them.
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return DefaultInAppMessageViewWrapper.l();
            case 13:
                return DefaultInAppMessageWebViewClientListener.h();
            case 14:
                // Each invoke with kind 14 builds a fresh CampaignHubFragment rather than reusing
                // one.
                return new CampaignHubFragment();
            case 15:
                // Reads the static field b of lr.u_2 at call time, so a later change to that field
                // shows in later results.
                return u_2.b;
            default:
                return Braze.z();
        }
    }
}
