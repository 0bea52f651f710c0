/*
 * Holds a fixed id and, on invoke(), runs the single no-argument call that id selects and returns
 * its result. Ids 0 to 11 each pick one case, and every other id uses the default.
 */
package app.dispatch2;

import app.a6_2;
import app.de_2;
import app.l1_2;
import app.p5_2;
import app.rc_2;
import app.y6_2;

import com.braze.Braze;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeCallDispatchB implements Function0 {

	public final int id;


	public BrazeCallDispatchB(int id) {
		this.id = id;
	}


	@Override
	public final Object invoke() {
		switch (id) {
			case 0:
				return BrazeNotificationActionUtils.i();

			case 1:
				return BrazeNotificationUtils.I();

			case 2:
				return a6_2.K();

			case 3:
				return de_2.i();

			case 4:
				return l1_2.c();

			case 5:
				return p5_2.b();

			case 6:
				return rc_2.R();

			case 7:
				return y6_2.m();

			case 8:
				return BrazeInAppMessageManager.o();

			case 9:
				return DefaultInAppMessageViewLifecycleListener.c();

			case 10:
				// Case 10 makes no delegated call and hands back Unit directly.
				return Unit.INSTANCE;

			case 11:
				return Braze.n0();

			// Ids 12 and above, and any negative id, all land here.
			default:
				return Braze.k1();
		}
	}
}
