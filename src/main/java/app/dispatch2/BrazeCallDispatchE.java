/*
 * Holds a fixed id and, on invoke(), runs the one no-argument call it selects and returns the
 * result. Ids 0 to 9 each have their own case, and every other id uses the default call.
 */
package app.dispatch2;

import app.b_2;
import app.l1_2;
import app.mc_2;
import app.q_2;
import app.rd_2;

import com.braze.BrazeUser;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.BrazeFileUtils;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

import app.ui.theme2.Percentage;

public final class BrazeCallDispatchE implements Function0 {

	public final int id;


	public BrazeCallDispatchE(int id) {
		this.id = id;
	}


	@Override
	public final Object invoke() {
		switch (id) {
			case 0:
				return BrazeNotificationUtils.D();

			case 1:
				return BrazeFileUtils.d();

			case 2:
				return b_2.b();

			case 3:
				return l1_2.w();

			case 4:
				return mc_2.m();

			case 5:
				return q_2.b();

			case 6:
				return rd_2.a();

			case 7:
				return DefaultInAppMessageWebViewClientListener.a();

			case 8:
				return BackgroundInAppMessagePreparer.q();

			case 9:
				// Case 9 creates a new Percentage of 0 on every invoke instead of delegating, so
				// callers never get a shared instance.
				return new Percentage(0);

			default:
				return BrazeUser.K();
		}
	}
}
