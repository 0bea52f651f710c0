/*
 * Acts as a no-argument callback holding a selector and two objects. Selector 0 passes two strings
 * to z0_2.t and returns its result. Selector 1 opens the system app-details settings screen for
 * this app and then runs a callback. Any other selector launches a profile-sheet toggle effect in
 * a coroutine scope.
 */
package app.dispatch3;

import Pq.c_2;

import app.compose2.ProfileSheetToggleEffect;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.z0_2;

import kotlin.jvm.functions.Function0;

import q0.e0_2;

import kotlin.Unit;

public final class SettingsDispatcher implements Function0 {

    public final int selector;
    public final Object first;
    public final Object second;

    public SettingsDispatcher(int type, Object context, Object flags) {
        this.selector = type;
        this.first = context;
        this.second = flags;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0: return z0_2.t((String) this.first, (String) this.second);
            case 1: {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Context context = (Context) this.first;
                // Uri.fromParts("package", name, null) builds a URI of the form package:<name>,
                // which tells the settings screen which app's details to show.
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                context.startActivity(intent);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            }
            // Selectors 2 and above treat first as a scope and second as the state the toggle
            // effect is built from.
            default: {
                e0_2 scaffoldState = (e0_2) this.second;
                ProfileSheetToggleEffect effect = new ProfileSheetToggleEffect(scaffoldState, null);
                c_2 scope = (c_2) this.first;
                C4.a_2.e(scope, null, null, effect, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
