/*
 * Holds one untyped argument and an id, and on invoke() casts it to the type the selected case
 * expects. Cases 0 to 5 return a delegated call's result, while cases 6 to 8 act on a fragment, UI
 * model or view model and return Unit. The argument's type has to match the id, or the cast throws
 * ClassCastException.
 */
package app.dispatch2;

import android.content.Intent;
import android.net.Uri;

import bazaar.tech.com.payment.view.fragment.PaymentMethodListingFragment;

import app.j6_2;
import app.l3_2;
import app.m_2;
import app.o_2;
import app.x3_2;

import brand.ui2.CategoryFilterUiModel;

import com.braze.push.BrazePushReceiver;
import com.braze.support.BrazeImageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import listing.ProductListener;
import listing.ProductSource;

import app.products.presentation.ProductListViewModel;

public final class BrazeCallDispatchQ implements Function0 {

	public final int id;
	public final Object argument;


	public BrazeCallDispatchQ(Object argument, int id) {
		this.id = id;
		this.argument = argument;
	}


	@Override
	public final Object invoke() {
		switch (id) {
			case 0:
				return BrazePushReceiver.Companion.u((Intent) argument);

			case 1:
				return BrazeImageUtils.i((Uri) argument);

			case 2:
				return j6_2.a((j6_2) argument);

			case 3:
				return l3_2.l((String) argument);

			case 4:
				return o_2.a((m_2) argument);

			case 5:
				return x3_2.c((x3_2) argument);

			case 6:
				PaymentMethodListingFragment paymentMethodListingFragment = (PaymentMethodListingFragment) argument;
				// Case 6 asks the fragment's view model to reload and returns Unit.
				paymentMethodListingFragment.viewModel().reload();

				return Unit.INSTANCE;

			case 7:
				((Function0) ((CategoryFilterUiModel) argument).onSortByFilterOpened.callback).invoke();

				return Unit.INSTANCE;

			default:
				// Any other id reports the banner product source together with the view model's
				// recommendations repository.
				ProductListener.Events.report(((ProductListViewModel) argument).recommendationsRepository, ProductSource.BANNER);

				return Unit.INSTANCE;
		}
	}
}
