/*
 * Holds a string argument together with an id, and on invoke() passes that string to the one call
 * the id selects, returning its result. Ids other than 0, 1 and 2 use the default call.
 */
package app.dispatch2;

import app.h5_2;

import com.braze.push.BrazeNotificationUtils;
import com.braze.support.BrazeFileUtils;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class BrazeCallDispatchC implements Function0 {

	public final int id;
	public final String argument;


	/**
	 * The string comes first and the id second, the reverse of the field order above.
	 */
	public BrazeCallDispatchC(String argument, int id) {
		this.id = id;
		this.argument = argument;
	}


	@Override
	public final Object invoke() {
		switch (id) {
			case 0:
				return BrazeNotificationUtils.H(argument);

			case 1:
				return BrazeFileUtils.c(argument);

			case 2:
				return h5_2.b(argument);

			default:
				return UserJavascriptInterfaceBase.z(argument);
		}
	}
}
