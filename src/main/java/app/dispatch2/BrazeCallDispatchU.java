/*
 * Holds an id and two untyped slots, and on invoke() casts them to the types the chosen case
 * expects. Case 0 returns a library result built from two strings, while the other cases run a
 * callback and return Unit. Mismatched slot types throw ClassCastException.
 */
package app.dispatch2;

import android.content.Context;

import com.braze.push.BrazePushReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.productdetail.sharedcomponent.CounterComponents;

import app.rating3.RatingBottomSheetUIState;

import t0.MutableState2;
import t0.StateReader;

public final class BrazeCallDispatchU implements Function0 {

	public final int id;
	public final Object first;
	public final Object second;


	public BrazeCallDispatchU(int id, Object first, Object second) {
		this.id = id;
		this.first = first;
		this.second = second;
	}


	@Override
	public final Object invoke() {
		switch (id) {
			case 0:
				return BrazePushReceiver.Companion.d((String) first, (String) second);

			case 1:
				// The device vibrates before the callback runs, so an exception from the callback
				// comes only after the vibration.
				CounterComponents.vibrate((Context) first);
				((Function1) second).invoke("INCREASE");

				return Unit.INSTANCE;

			default:
				// The state is read once for the rating and once for the feedback text, and both
				// go to the two-argument callback in first; the rating may be null since it is an
				// Integer.
				StateReader state = (MutableState2) second;
				Integer rating = ((RatingBottomSheetUIState) state.getValue()).rating;
				String feedbackText = ((RatingBottomSheetUIState) state.getValue()).feedbackText;
				((Function2) first).invoke(rating, feedbackText);

				return Unit.INSTANCE;
		}
	}
}
