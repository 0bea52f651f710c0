/*
 * Holds a string argument with an id and, on invoke(), hands the string to one of three calls; id
 * 0 and id 1 have their own cases, and any other id uses the default.
 */
package app.dispatch2;

import app.sd_2;
import app.z0_2;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeCallDispatchI implements Function0 {

	public final int id;
	public final String argument;


	public BrazeCallDispatchI(String argument, int id) {
		this.id = id;
		this.argument = argument;
	}


	@Override
	public final Object invoke() {
		switch (id) {
			case 0:
				return BrazeNotificationUtils.g0(argument);

			case 1:
				return sd_2.d(argument);

			default:
				return z0_2.d(argument);
		}
	}
}
