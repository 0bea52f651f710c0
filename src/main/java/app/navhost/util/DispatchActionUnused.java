/*
 * A no-argument function object that serves several call sites through the type fixed at
 * construction. Each branch casts target to the single class it needs. It then either returns the
 * value a call on target gives, or runs an action and returns Unit. Type 0, negatives and every
 * value above 7 take the default branch, which passes target to Braze.E0.
 */
package app.navhost.util;

import kotlinx.coroutines.CoroutineName;
import Kq.F0_2;

import androidx.navigation.NavController;

import kotlin.Lazy;
import kotlin.Unit;

import bazaar.tech.com.navhost.HomeNavHostFragment;

import app.d7_2;
import app.l1_2;

import com.braze.Braze;
import com.braze.models.cards.Card;
import com.braze.ui.widget.BaseCardView;

import app.guest.GuestState;
import app.guest.GuestViewModel;

import kr.t0_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import recommendation.model.RecommendationScreenEvents;

import app.analytics3.ScrollType;

/**
 * The kinds of DispatchAction that nothing in the app creates (moved here verbatim; stays out of the
 * build, see build-exclude.txt). Kind 0 stays in DispatchAction.
 *
 * One lambda class serving several call sites; type picks the body and target is cast to whatever
 * that branch expects, so a wrong pairing fails with ClassCastException.
 */
public final class DispatchActionUnused implements Function0 {
    public final int type;
    public final Object target;

    /**
     * Nothing checks here that obj suits i; a mismatch only surfaces when invoke casts.
     */
    public DispatchActionUnused(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 1:
                return l1_2.f((d7_2) this.target);
            case 2:
                return bo.app.q_2.a((bo.app.q_2) this.target);
            // target is itself a Function0 here; its result is dropped and Unit is returned
            // instead.
            case 3:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            // Every run reports SCROLL_TO_END, with no guard against repeated calls.
            case 4:
                ((RecommendationScreenEvents) this.target).onScrollEvent.invoke(ScrollType.SCROLL_TO_END);
                return Unit.INSTANCE;
            case 5:
                return BaseCardView.f((Card) this.target);
            case 6:
                // Supervisor job with an exception handler, plus the engine's dispatcher and a coroutine name.
                F0_2 job = new F0_2(null);
                Kq.A_2.a_2 handlerKey = Kq.A_2.a_2.a;
                // A new job and handler are made on each call, so contexts from separate calls
                // share no job. The element cast to Kq.z_2 comes from target's lazy field a, which
                // is computed once.
                return ep.f_2.a_2.a_3.d(job, new Fo.k(handlerKey))
                        .plus((Kq.z_2) ((io.e_2) this.target).a.getValue())
                        .plus(new CoroutineName("ktor-okhttp-context"));
            case 7:
                t0_2 descriptor = (t0_2) this.target;
                // The element array comes from the descriptor's lazy field, so it is built on
                // first use and reused after.
                return W0.d_2.f(descriptor, (ir.e_2[]) ((Lazy) descriptor.j).getValue());
            default:
                return Braze.E0((Braze) this.target);
        }
    }
}
