/*
 * Holds a fixed id and, on invoke(), returns the result of the one no-argument call that id
 * selects. Ids 0 to 6 each have a case, and any other id uses the default.
 */
package app.dispatch2;

import app.a6_2;
import app.w1_2;
import app.z0_2;

import com.braze.BrazeUser;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeCallDispatchF implements Function0 {

	public final int id;


	public BrazeCallDispatchF(int id) {
		this.id = id;
	}


	@Override
	public final Object invoke() {
		switch (id) {
			case 0:
				return BrazeNotificationActionUtils.g();

			case 1:
				return BrazeNotificationUtils.m();

			case 2:
				return a6_2.c();

			case 3:
				return w1_2.c();

			case 4:
				return z0_2.b();

			case 5:
				return DefaultInAppMessageViewLifecycleListener.g();

			case 6:
				// Case 6 calls nothing and returns Unit.
				return Unit.INSTANCE;

			default:
				return BrazeUser.c();
		}
	}
}
