/*
 * Holds one static helper that reaches the Application behind a Context through Hilt's
 * Contexts.getApplication. The only state here is what the argument carries.
 */
package wiring;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

/**
 * Hilt module of the application component (lending services and the Application they need).
 * ComponentApplication creates one instance and hands it to AppComponent, whose providers read it.
 */
public final class LendingServiceModule {

    /**
     * The Application behind the component's application context.
     */
    public static Application getApplication(Context context) {
        return Contexts.getApplication(context);
    }
}
