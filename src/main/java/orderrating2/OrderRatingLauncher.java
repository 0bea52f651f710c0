/*
 * A no-argument callback that reads the order number from repository and passes it to the view
 * model's tracker with the source "Home". It then hands navigator, two nulls, a new
 * OrderRatingSubmitCoroutine built from the view model, repository and scope, and the number 3 to
 * C4.a_2.e. It returns Unit.INSTANCE because Function0 must return a value.
 */
package orderrating2;

import kotlin.Unit;

import com.tech.bazaar.shared.rating.orderrating.data.model.LastOrderRatingStatusModel;

import orderrating.FeedbackViewModel;
import q0.g2_2;

public final class OrderRatingLauncher implements kotlin.jvm.functions.Function0
{
    public final Pq.c_2 navigator;
    public final LastOrderRatingStatusModel repository;
    public final g2_2 scope;
    public final FeedbackViewModel viewModel;

    public OrderRatingLauncher(FeedbackViewModel viewModel, LastOrderRatingStatusModel repository, Pq.c_2 navigator, g2_2 scope)
    {
        this.viewModel = viewModel;
        this.repository = repository;
        this.navigator = navigator;
        this.scope = scope;
    }

    @Override
    public final Object invoke()
    {
        String orderNumber = this.repository.getOrderNumber();
        FeedbackViewModel feedbackViewModel = this.viewModel;
        // getClass() throws NullPointerException when viewModel is null, before anything is
        // tracked.
        feedbackViewModel.getClass();
        // A null order number throws here, and "reference" names the parameter in the error
        // message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderNumber, "reference");
        feedbackViewModel.tracker.track(orderNumber, "Home");
        C4.a_2.e(this.navigator, null, null, new OrderRatingSubmitCoroutine(this.viewModel, this.repository, this.scope, null), 3);
        return Unit.INSTANCE;
    }
}
