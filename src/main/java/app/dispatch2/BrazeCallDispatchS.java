/*
 * Holds one untyped argument and an id, and on invoke() casts it to the type the chosen case
 * expects. Cases 0 to 4 return a delegated result, and the default runs the argument as a
 * callback. An argument of the wrong type throws ClassCastException.
 */
package app.dispatch2;

import android.content.Intent;
import android.webkit.WebView;

import app.o1_2;
import app.q5_2;

import com.braze.push.BrazePushReceiver;
import com.braze.support.c_2;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$7;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeCallDispatchS implements Function0 {

	public final int id;
	public final Object argument;


	public BrazeCallDispatchS(Object argument, int id) {
		this.id = id;
		this.argument = argument;
	}


	@Override
	public final Object invoke() {
		switch (id) {
			case 0:
				return BrazePushReceiver.Companion.n((Intent) argument);

			case 1:
				return c_2.c(argument);

			case 2:
				return o1_2.a((List) argument);

			case 3:
				return q5_2.c((q5_2) argument);

			case 4:
				return InAppMessageHtmlBaseView$messageWebView$7.d((WebView.HitTestResult) argument);

			default:
				((Function0) argument).invoke();

				return Unit.INSTANCE;
		}
	}
}
