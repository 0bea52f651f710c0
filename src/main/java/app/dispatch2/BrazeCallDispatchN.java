/*
 * Holds one untyped argument and an id, and on invoke() casts the argument to the type the chosen
 * case needs. Some cases delegate, some run callbacks or change state and return Unit, and the
 * default extracts a password string. The argument type must match the id, or the cast throws
 * ClassCastException.
 */
package app.dispatch2;

import android.content.Intent;
import android.net.Uri;

import bazaar.tech.com.auth.view.fragment.LoginEnterPasswordFragment;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazeNotificationActionUtils;

import com.tech.bazaar.shared.order.data.DefaultOrderRepository;

import http.ParsedUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import orders.OrderDataSource;

import t0.MutableState2;

public final class BrazeCallDispatchN implements Function0 {

	public final int id;
	public final Object argument;


	public BrazeCallDispatchN(Object argument, int id) {
		this.id = id;
		this.argument = argument;
	}


	@Override
	public final Object invoke() {
		switch (id) {
			case 0:
				return BrazeNotificationActionUtils.a((BrazeNotificationPayload.ActionButton) argument);

			case 1:
				((Function0) argument).invoke();

				return Unit.INSTANCE;

			case 2:
				// Case 2 builds a new OrderDataSource on each invoke, using the repository's
				// apiService.
				return new OrderDataSource(((DefaultOrderRepository) argument).apiService);

			case 3:
				((MutableState2) argument).setValue(Boolean.FALSE);

				return Unit.INSTANCE;

			case 4:
				LoginEnterPasswordFragment fragment = (LoginEnterPasswordFragment) argument;
				// getClass() throws NullPointerException if the fragment is null, before any
				// intent is made.
				fragment.getClass();

				try {
					// ACTION_DIAL opens the dialer with the fixed tel: URI filled in; any
					// exception from starting it is printed and dropped, and Unit is returned
					// either way.
					Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
					phoneIntent.setData(Uri.parse("tel:000-555-0100"));
					fragment.startActivity(phoneIntent);
				} catch (Exception e) {
					e.printStackTrace();
				}

				return Unit.INSTANCE;

			case 5:
				return BrazeUser.A((NotificationSubscriptionType) argument);

			default:
				// Password part of the URL's user info: between the ':' after the scheme and the '@'.
				ParsedUrl parsedUrl = (ParsedUrl) argument;
				// A null password returns null, and an empty password returns "" without scanning
				// the URL.
				String password = parsedUrl.password;
				String str = null;

				if (password != null) {
					if (password.length() == 0) {
						str = "";
					} else {
						int schemeLength = parsedUrl.protocol.name.length();
						String url = parsedUrl.urlString;
						String substring = url;
						int indexOfColon = StringsKt.indexOf(substring, ':', schemeLength + 3, false);
						int indexOfAt = StringsKt.indexOf(substring, '@', 0, false);
						int start = indexOfColon + 1;
						str = substring.substring(start, indexOfAt);
						Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
					}
				}

				return str;
		}
	}
}
