package app.ui2;

import android.content.Context;

import java.util.ArrayList;

/**
 * Calls onGranted at once when every permission is already held; otherwise launches a request only
 * for those still missing.
 */
public final class PermissionRequester implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final e.i_2 launcher;
    public final kotlin.jvm.functions.Function0 onGranted;
    public final String[] permissions;

    public PermissionRequester(String[] permissions, kotlin.jvm.functions.Function0 onGranted, e.i_2 launcher, Context context) {
        this.permissions = permissions;
        this.onGranted = onGranted;
        this.launcher = launcher;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        String[] permissions = this.permissions;
        ArrayList arrayList = new ArrayList();
        for (String permission : permissions) {
            // Zero is the granted result of the permission check; any other value marks the
            // permission as still needed.
            if (W1.a_2.a(this.context, permission) != 0) {
                arrayList.add(permission);
            }
        }
        if (arrayList.isEmpty()) {
            this.onGranted.invoke();
        } else {
            e.i_2 launcher = this.launcher;
            // The launcher gets an array holding only the missing permissions, never the full set.
            Object[] array = arrayList.toArray(new String[0]);
            launcher.a(array);
        }
        return kotlin.Unit.INSTANCE;
    }
}
