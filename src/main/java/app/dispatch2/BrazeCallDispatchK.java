/*
 * Holds an id and two untyped slots, and on invoke() casts the slots to the types the chosen case
 * expects and then calls or runs that case. Whoever builds an instance must put matching types in
 * first and second, or the cast throws ClassCastException. Some cases return a delegated result,
 * while others run side effects and return Unit.
 */
package app.dispatch2;

import android.content.Intent;
import android.net.Uri;

import accountsettings.AccountSettingsActions;

import app.q5_2;
import app.sd_2;

import com.braze.Braze;
import com.braze.events.InAppMessageEvent;
import com.braze.push.BrazePushReceiver;
import com.braze.support.BrazeImageUtils;

import brand.holder.BrandHolder;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.products.presentation.TagLabel;

public final class BrazeCallDispatchK implements Function0 {

	public final int id;
	public final Object first;
	public final Object second;


	public BrazeCallDispatchK(int id, Object first, Object second) {
		this.id = id;
		this.first = first;
		this.second = second;
	}


	/**
	 * Fixes id at 3 and puts the Uri into second and the string into first, the layout case 3
	 * casts back.
	 */
	public BrazeCallDispatchK(Uri uri, String str) {
		this.id = 3;
		this.second = uri;
		this.first = str;
	}


	@Override
	public final Object invoke() {
		switch (id) {
			case 0:
				return BrazePushReceiver.Companion.x((String) first, (Intent) second);

			case 1:
				return BrazeImageUtils.j((String) first, (Exception) second);

			case 2:
				return q5_2.a((String) first, (String) second);

			case 3:
				return sd_2.a((Uri) second, (String) first);

			case 4:
				// getClass() throws NullPointerException here if the holder is null, before any
				// event is built.
				BrandHolder brandHolder = ((AccountSettingsActions) first).brandHolder;
				brandHolder.getClass();
				HashMap<String, Object> properties = new HashMap<>();
				properties.put("option", "delete_account");
				// The event is logged before the callback in second runs, so it is recorded even
				// if that callback throws.
				brandHolder.delegate.logEvent("account_setting_option_clicked", properties);
				((Function0) second).invoke();

				return Unit.INSTANCE;

			case 5:
				((Function1) first).invoke((TagLabel) second);

				return Unit.INSTANCE;

			default:
				return Braze.E((Braze) first, (InAppMessageEvent) second);
		}
	}
}
