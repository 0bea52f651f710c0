/*
 * Holds a string argument with an id and, on invoke(), forwards the string to the one library call
 * the id selects, returning its result. Ids 0 to 3 each have a case, and any other id uses the
 * default.
 */
package app.dispatch2;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class BrazeCallDispatchT implements Function0 {

	public final int id;
	public final String argument;


	public BrazeCallDispatchT(String argument, int id) {
		this.id = id;
		this.argument = argument;
	}


	@Override
	public final Object invoke() {
		switch (id) {
			case 0:
				return BrazeNotificationActionUtils.j(argument);

			case 1:
				return BrazeNotificationUtils.e0(argument);

			case 2:
				return UserJavascriptInterfaceBase.G(argument);

			case 3:
				return Braze.H0(argument);

			default:
				return BrazeUser.z(argument);
		}
	}
}
