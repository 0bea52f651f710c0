/*
 * Finds the Application behind a Context and keeps the caller's attribution tag on API 30 and up.
 * getAttributedAppContext starts from the application context, and findApplication walks
 * ContextWrapper bases from there.
 */
package app.util9;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

public final class ContextUtils {
    public static Context getAttributedAppContext(Context context) {
        Context appContext = context.getApplicationContext();
        // Below R no tag is read, so the plain application context is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String attributionTagOf = ContextUtils.AttributionCompat.getAttributionTagOf(context);
            if (attributionTagOf != null) {
                appContext = ContextUtils.AttributionCompat.attributionContextFor(appContext, attributionTagOf);
            }
        }
        return appContext;
    }

    public static Application findApplication(Context context) {
        Context current = ContextUtils.getAttributedAppContext(context);
        // Each step re-applies the wrapper's own tag to its base; a chain that ends in a
        // non-wrapper context returns null.
        while (current instanceof ContextWrapper) {
            // This check comes first because Application is itself a ContextWrapper.
            if (current instanceof Application) {
                return (Application) current;
            }
            ContextWrapper wrapper   = (ContextWrapper) current;
            Context baseContext = wrapper.getBaseContext();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                String attributionTagOf = ContextUtils.AttributionCompat.getAttributionTagOf(wrapper);
                if (attributionTagOf != null) {
                    baseContext = ContextUtils.AttributionCompat.attributionContextFor(baseContext, attributionTagOf);
                }
            }
            current = baseContext;
        }
        return null;
    }

    /**
     * Both calls need API 30; every caller guards them with an SDK_INT check.
     */
    public static final class AttributionCompat {
        public static Context attributionContextFor(Context context, String attributionTag) {
            return context.createAttributionContext(attributionTag);
        }

        public static String getAttributionTagOf(Context context) {
            return context.getAttributionTag();
        }
    }
}
