/*
 * Opens the app's details page in the system settings, then sets showRationale to false. The
 * intent carries the application-details settings action and a package URI built from the
 * context's package name, and it is passed to settingsLauncher's a method.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenAppSettingsAction implements Function0 {
    public final e.i_2 settingsLauncher;
    public final Context context;
    public final MutableState showRationale;

    public OpenAppSettingsAction(Context context, e.i_2 settingsLauncher, MutableState showRationale) {
        this.settingsLauncher = settingsLauncher;
        this.context = context;
        this.showRationale = showRationale;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The URI has the scheme package, the app's package name as its scheme-specific part, and
        // no fragment.
        intent.setData(Uri.fromParts("package", this.context.getPackageName(), null));
        this.settingsLauncher.a(intent);
        this.showRationale.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
