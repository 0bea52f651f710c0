/*
 * Holds a fixed id and, on invoke(), runs the one no-argument call that id picks and returns the
 * result. Ids 0 to 9 each have a case, and any other id uses the default call.
 */
package app.dispatch2;

import bazaar.tech.com.accountSettings.ui.navigation.AccountDestination;

import app.ge_2;
import app.l1_2;
import app.rc_2;

import com.braze.Braze;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.jvm.functions.Function0;

public final class BrazeCallDispatchL implements Function0 {

	public final int id;


	public BrazeCallDispatchL(int id) {
		this.id = id;
	}


	@Override
	public final Object invoke() {
		switch (id) {
			case 0:
				return BrazeNotificationActionUtils.f();

			case 1:
				return BrazeNotificationUtils.f();

			case 2:
				return PermissionUtils.l();

			case 3:
				return ge_2.b();

			case 4:
				return l1_2.i();

			case 5:
				return rc_2.c();

			case 6:
				return BrazeInAppMessageManager.T();

			case 7:
				return DefaultInAppMessageViewLifecycleListener.f();

			case 8:
				// Case 8 returns the serializer of the AccountSettings destination instead of
				// calling a library helper.
				return AccountDestination.AccountSettings.createSerializer();

			case 9:
				return Braze.I0();

			default:
				// Taken for id 10 and above, and for negative ids.
				return Braze.i0();
		}
	}
}
