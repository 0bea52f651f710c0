/*
 * Holds a fixed id and, on invoke(), returns the result of the single no-argument call that id
 * selects. Ids 0 to 8 each have one case, and any other id uses the default call.
 */
package app.dispatch2;

import app.a6_2;
import app.pb_2;
import app.rc_2;
import app.w1_2;

import com.braze.Braze;
import com.braze.location.BrazeInternalLocationApi;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.jvm.functions.Function0;

public final class BrazeCallDispatchJ implements Function0 {

	public final int id;


	public BrazeCallDispatchJ(int id) {
		this.id = id;
	}


	@Override
	public final Object invoke() {
		switch (id) {
			case 0:
				return BrazeNotificationActionUtils.e();

			case 1:
				return BrazeNotificationUtils.w();

			case 2:
				return a6_2.u();

			case 3:
				return pb_2.b();

			case 4:
				return rc_2.b();

			case 5:
				return w1_2.m();

			case 6:
				return BrazeInAppMessageManager.S();

			case 7:
				return DefaultInAppMessageViewLifecycleListener.h();

			case 8:
				return Braze.U();

			default:
				// Reached for id 9 and for every id outside 0 to 8.
				return BrazeInternalLocationApi.b();
		}
	}
}
