/*
 * Holds a fixed id and, on invoke(), returns the result of the single no-argument call that id
 * picks. Ids 0 to 8 each have a case, and any other id uses the default call.
 */
package app.dispatch2;

import bazaar.tech.com.accountSettings.ui.navigation.AccountDestination;

import app.l1_2;
import app.rc_2;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeCallDispatchP implements Function0 {

	public final int id;


	public BrazeCallDispatchP(int id) {
		this.id = id;
	}


	@Override
	public final Object invoke() {
		switch (id) {
			case 0:
				return BrazeNotificationActionUtils.d();

			case 1:
				return PermissionUtils.a();

			case 2:
				return l1_2.g();

			case 3:
				return rc_2.h();

			case 4:
				return DefaultInAppMessageViewLifecycleListener.i();

			case 5:
				// Case 5 returns the serializer for the DeleteAccountStep2 destination.
				return AccountDestination.DeleteAccountStep2.createSerializer();

			// Cases 6 and 7 both skip any call and return Unit.
			case 6:
				return Unit.INSTANCE;

			case 7:
				return Unit.INSTANCE;

			case 8:
				return Braze.n1();

			default:
				// Reached for id 9 and above, and for negative ids.
				return BrazeUser.M();
		}
	}
}
