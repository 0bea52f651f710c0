/*
 * Holds a string argument with an id and, on invoke(), forwards the string to the one call the id
 * chooses, returning its result. Ids 0, 1 and 2 are listed, and any other id takes the default
 * branch.
 */
package app.dispatch2;

import app.h7_2;

import com.braze.push.BrazeNotificationUtils;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.inappmessage.views.InAppMessageBaseView;

import kotlin.jvm.functions.Function0;

public final class BrazeCallDispatchG implements Function0 {

	public final int id;
	public final String argument;


	/**
	 * The string is passed first and the id second.
	 */
	public BrazeCallDispatchG(String argument, int id) {
		this.id = id;
		this.argument = argument;
	}


	@Override
	public final Object invoke() {
		switch (id) {
			case 0:
				return BrazeNotificationUtils.X(argument);

			case 1:
				return BrazeImageUtils.p(argument);

			case 2:
				return h7_2.b(argument);

			default:
				return ((InAppMessageBaseView.Companion) null).a(argument);
		}
	}
}
