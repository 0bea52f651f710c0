/*
 * Calls one of two composables again with four captured values and the given Composer, chosen by
 * kind. Kind 0 rebuilds ProductDetailsBody from its state and three callbacks. Any other kind
 * calls OrderRatingContainer.bind with a parent view, a ComposeView, the last order rating and a
 * feedback view model. In both cases the Integer argument is unboxed and discarded, and the stored
 * changed flags are forwarded with their lowest bit set.
 */
package app.product.composables;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import com.tech.bazaar.shared.rating.orderrating.data.model.LastOrderRatingStatusModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import orderrating.FeedbackViewModel;
import orderrating.ui.OrderRatingContainer;

public final class ComposeContentLambda implements Function2 {
    // Chooses which of the merged lambda bodies runs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    /**
     * Unlike CampaignLambda, the selector comes last and the flags second to last, so callers must
     * pass them in that order.
     */
    public ComposeContentLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // The slots map by position: first is the state, second the Function2, third the
                // category callback and fourth the view-all action.
                t0.n0_2 state = (t0.n0_2) this.first;
                Function1 onCategorySelected = (Function1) this.third;
                Function0 onViewAllClick = (Function0) this.fourth;
                ProductDetailsContent.ProductDetailsBody(state, (Function2) this.second, onCategorySelected, onViewAllClick, composer, B1.m_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ViewGroup parent = (ViewGroup) this.first;
                ComposeView composeView = (ComposeView) this.second;
                LastOrderRatingStatusModel lastOrderRatingResponse = (LastOrderRatingStatusModel) this.third;
                FeedbackViewModel feedbackViewModel = (FeedbackViewModel) this.fourth;
                OrderRatingContainer.bind(parent, composeView, lastOrderRatingResponse, feedbackViewModel, composer, B1.m_2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
