/*
 * Works as a no-argument Kotlin function whose result is fixed by the kind given at construction.
 * Invoke switches on kind and returns one of these: an enum serializer, a static call's result, a
 * static field, a new FontSizes or the result of a Braze helper. Instances hold no other state.
 */
package app.defaults;

import app.l1_2;
import app.mc_2;

import com.braze.BrazeUser;
import com.braze.location.GooglePlayLocationUtils;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.ui.contentcards.BrazeContentCardUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.braze.ui.widget.BaseCardView;
import com.tech.bazaar.shared.campaign.data.remote.model.RewardType;
import com.tech.bazaar.shared.wallet.domain.model.LendingStatusResponseModel;

import lr.q_2;

import app.ui.theme2.FontSizes;

public final class StaticGetterSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public StaticGetterSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 11 have their own branches. Every other value, for example 12 or -3, returns
        // GooglePlayLocationUtils.s().
        switch (this.kind) {
            case 0:
                return LendingStatusResponseModel.LendingStatus.createSerializer();
            case 1:
                return RewardType.createSerializer();
            case 2:
                return ((BrazeNotificationStyleFactory.Companion) null).m();
            case 3:
                return l1_2.E();
            case 4:
                return mc_2.o();
            case 5:
                return BrazeContentCardUtils.a();
            case 6:
                return DefaultInAppMessageViewWrapper.i();
            case 7:
                return DefaultInAppMessageWebViewClientListener.k();
            case 8:
                return BaseCardView.b();
            case 9:
                // Reads the static field b of lr.q_2 on each call rather than capturing it when
                // the instance is made.
                return q_2.b;
            case 10:
                // A new FontSizes is created on every invoke with kind 10, so callers never share
                // one.
                return new FontSizes();
            case 11:
                return BrazeUser.D();
            default:
                return GooglePlayLocationUtils.s();
        }
    }
}
