package app.util9;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

public final class ContextUtils {
    /**
     * On API 30 and up, the application context takes over the receiver's attribution tag; below
     * that, it is returned untagged.
     */
    public static Context getAttributedAppContext(Context $this$findApplication) {
        Context $this$asAttributedAppContext$iv = $this$findApplication.getApplicationContext();
        if (Build.VERSION.SDK_INT >= 30) {
            String attributionTagOf = ContextUtils.AttributionCompat.getAttributionTagOf($this$findApplication);
            if (attributionTagOf != null) {
                $this$asAttributedAppContext$iv = ContextUtils.AttributionCompat.attributionContextFor($this$asAttributedAppContext$iv, attributionTagOf);
            }
        }
        return $this$asAttributedAppContext$iv;
    }

    /**
     * Walks base contexts starting from the attributed application context. Returns null if the
     * chain reaches a non-wrapper before any Application.
     */
    public static Application findApplication(Context context) {
        Context upload$iv$iv = ContextUtils.getAttributedAppContext(context);
        while (upload$iv$iv instanceof ContextWrapper) {
            if (upload$iv$iv instanceof Application) {
                return (Application) upload$iv$iv;
            }
            ContextWrapper $this$asAttributedAppContext$iv$iv   = (ContextWrapper) upload$iv$iv;
            Context baseContext$iv = $this$asAttributedAppContext$iv$iv.getBaseContext();
            // Each wrapper's own tag is re-applied to its base before the next step.
            if (Build.VERSION.SDK_INT >= 30) {
                String attributionTagOf = ContextUtils.AttributionCompat.getAttributionTagOf($this$asAttributedAppContext$iv$iv);
                if (attributionTagOf != null) {
                    baseContext$iv = ContextUtils.AttributionCompat.attributionContextFor(baseContext$iv, attributionTagOf);
                }
            }
            upload$iv$iv = baseContext$iv;
        }
        return null;
    }

    /**
     * Both calls exist only on API 30 and up, so callers check SDK_INT first.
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
