/*
 * Holds a fixed id and, on invoke(), runs the single no-argument call chosen by that id and
 * returns whatever it produces. Ids 0 to 12 each have one case, and every other id, negatives
 * included, reaches the default call.
 */
package app.dispatch2;

import app.a6_2;
import app.de_2;
import app.l1_2;
import app.m6_2;
import app.pb_2;
import app.rc_2;

import com.braze.Braze;
import com.braze.location.BrazeInternalLocationApi;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.jvm.functions.Function0;

public final class BrazeCallDispatchH implements Function0 {

	public final int id;


	public BrazeCallDispatchH(int id) {
		this.id = id;
	}


	@Override
	public final Object invoke() {
		switch (id) {
			case 0:
				return BrazeNotificationActionUtils.c();

			case 1:
				return BrazeNotificationUtils.l0();

			case 2:
				return PermissionUtils.c();

			case 3:
				return a6_2.d();

			case 4:
				return de_2.h();

			case 5:
				return l1_2.j();

			case 6:
				return m6_2.d();

			case 7:
				return pb_2.a();

			case 8:
				return rc_2.S();

			case 9:
				return BrazeInAppMessageManager.X();

			case 10:
				return DefaultInAppMessageViewLifecycleListener.d();

			case 11:
				return Braze.r();

			case 12:
				return Braze.c1();

			default:
				// Taken for id 13 and above, and for any negative id.
				return BrazeInternalLocationApi.e();
		}
	}
}
