/*
 * Declares the single app_set_id feature at version 1, exposed both alone and as a one-element
 * array.
 */
package app.appset;

import com.google.android.gms.common.Feature;

public final class AppSetFeatures {
	public static final Feature APP_SET_ID_FEATURE;
	public static final Feature[] FEATURES;

	static {
		Feature feature = new Feature("app_set_id", 1L);
		APP_SET_ID_FEATURE = feature;
		FEATURES = new Feature[]{feature};
	}
}
