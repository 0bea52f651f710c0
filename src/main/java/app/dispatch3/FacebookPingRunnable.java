/*
 * Runs one of two jobs as a Runnable. Selector 0 passes a Bitmap and an ImageView to a static
 * helper. Any other selector records an app-install event for an application id at most once per
 * id. It does this by checking a timestamp stored in private SharedPreferences, and it writes the
 * current time after the event is sent. Any failure is passed to a_2.a instead of reaching the
 * thread running the job.
 */
package app.dispatch3;

import A9.a_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.d4_2;

import s9.b_2;
import s9.d_2;

public final class FacebookPingRunnable implements Runnable {

    public final int selector;
    public final Object first;
    public final Object second;

    /**
     * The parameter names only fit selector 0. In the other branch, first is a Context and second
     * is an application id.
     */
    public FacebookPingRunnable(int selector, Object bitmap, Object imageDownloaderType) {
        this.selector = selector;
        this.first = bitmap;
        this.second = imageDownloaderType;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int selector = this.selector;
        Object second = this.second;
        Object first = this.first;
        switch (selector) {
            case 0: {
                d4_2.a((Bitmap) first, (ImageView) second);
                return;
            }
            default: {
                Context context = (Context) first;
                String applicationId = (String) second;
                // If a_2.b reports b_2 as true, the whole job is skipped and no preference is read
                // or written.
                if (a_2.b(b_2.class)) {
                    return;
                }
                try {
                    String string = "com.facebook.sdk.attributionTracking";
                    SharedPreferences preferences = context.getSharedPreferences(string, 0);
                    // The key is built per application id, so each id has its own stored
                    // timestamp.
                    String pingKey = applicationId.concat("pingForOnDevice");
                    // A stored value of 0 means the key is missing or was never set, so only then
                    // is the install event sent.
                    if (preferences.getLong(pingKey, 0L) == 0L) {
                        d_2 instance = d_2.a;
                        if (!a_2.b(d_2.class)) {
                            try {
                                // A failure here is only handed to a_2.a inside this inner catch,
                                // so the timestamp below is still written afterwards.
                                d_2.a.b(d_2.a_2.MOBILE_APP_INSTALL, applicationId, bp.x_2.a);
                            } catch (Throwable th) {
                                a_2.a(th, d_2.class);
                            }
                        }
                        SharedPreferences.Editor editor = preferences.edit();
                        // Storing the current time makes the stored value nonzero, so later runs
                        // for the same id skip sending.
                        editor.putLong(pingKey, System.currentTimeMillis());
                        editor.apply();
                    }
                } catch (Throwable th) {
                    a_2.a(th, b_2.class);
                }
                return;
            }
        }
    }
}
