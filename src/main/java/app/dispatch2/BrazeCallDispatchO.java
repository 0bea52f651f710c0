/*
 * Holds one untyped argument and an id, and on invoke() casts it to what the chosen case needs.
 * Cases 0 and 1, and the default, return a library call's result, while cases 2 and 3 run a
 * callback and return Unit. A mismatched argument type throws ClassCastException at the cast.
 */
package app.dispatch2;

import android.net.Uri;

import basket.ui.ProceedToBillingUiState;

import com.braze.location.GooglePlayLocationUtils;
import com.braze.models.BrazeGeofence;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazePushReceiver;
import com.braze.ui.actions.UriAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeCallDispatchO implements Function0 {

	public final int id;
	public final Object argument;


	public BrazeCallDispatchO(Object argument, int id) {
		this.id = id;
		this.argument = argument;
	}


	@Override
	public final Object invoke() {
		switch (id) {
			case 0:
				return BrazePushReceiver.Companion.w((BrazeNotificationPayload) argument);

			case 1:
				return UriAction.i((Uri) argument);

			case 2:
				((Function0) argument).invoke();

				return Unit.INSTANCE;

			case 3:
				((Function0) ((ProceedToBillingUiState) argument).onAction.callback).invoke();

				return Unit.INSTANCE;

			default:
				// Every id other than 0 to 3 casts the argument to a geofence.
				return GooglePlayLocationUtils.f((BrazeGeofence) argument);
		}
	}
}
