/*
 * Holds a string argument with an id; on invoke(), id 0 passes the string to one library call and
 * every other id passes it to the other, returning the result.
 */
package app.dispatch2;

import com.braze.Braze;
import com.braze.push.BrazeNotificationActionUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeCallDispatchR implements Function0 {

	public final int id;
	public final String argument;


	public BrazeCallDispatchR(String argument, int id) {
		this.id = id;
		this.argument = argument;
	}


	@Override
	public final Object invoke() {
		switch (id) {
			case 0:
				return BrazeNotificationActionUtils.k(argument);

			default:
				return Braze.u(argument);
		}
	}
}
