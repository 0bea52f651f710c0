/*
 * Holds a fixed id and, on invoke(), runs the one no-argument call that id selects and returns its
 * result unchanged. Ids 0 to 10 each map to a single case, and anything else, including negative
 * ids, goes to the default call.
 */
package app.dispatch2;

import app.a6_2;
import app.l1_2;
import app.p5_2;
import app.rc_2;

import com.braze.Braze;
import com.braze.location.BrazeInternalLocationApi;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.jvm.functions.Function0;

public final class BrazeCallDispatchD implements Function0 {

	public final int id;


	public BrazeCallDispatchD(int id) {
		this.id = id;
	}


	@Override
	public final Object invoke() {
		switch (id) {
			case 0:
				return BrazeNotificationActionUtils.b();

			case 1:
				return BrazeNotificationUtils.x();

			case 2:
				return PermissionUtils.g();

			case 3:
				return a6_2.e();

			case 4:
				return l1_2.s();

			case 5:
				return p5_2.e();

			case 6:
				return rc_2.P();

			case 7:
				return BrazeInAppMessageManager.I();

			case 8:
				return DefaultInAppMessageViewLifecycleListener.e();

			case 9:
				return Braze.J();

			case 10:
				return Braze.n();

			default:
				// Reached for id 11 and for every id outside 0 to 10.
				return BrazeInternalLocationApi.i();
		}
	}
}
