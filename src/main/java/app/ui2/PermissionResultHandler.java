/*
 * Sorts the result map from a permission request and calls at most one callback. It lists the
 * permissions mapped to true and those mapped to false. When an activity is present, it narrows
 * the false ones to those for which androidx.core.app.b_2.i returns true. It then picks
 * onAllGranted, onRationale or onDenied, in that order of priority.
 */
package app.ui2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PermissionResultHandler implements kotlin.jvm.functions.Function1 {
    public final Activity activity;
    public final kotlin.jvm.functions.Function0 onAllGranted;
    public final kotlin.jvm.functions.Function1 onDenied;
    public final kotlin.jvm.functions.Function1 onRationale;
    public final String[] permissions;

    public PermissionResultHandler(String[] permissions, Activity activity, kotlin.jvm.functions.Function0 onAllGranted, kotlin.jvm.functions.Function1 onRationale, kotlin.jvm.functions.Function1 onDenied) {
        this.permissions = permissions;
        this.activity = activity;
        this.onAllGranted = onAllGranted;
        this.onRationale = onRationale;
        this.onDenied = onDenied;
    }

    @Override
    public final Object invoke(Object p1) {
        Map permissionsResult = (Map) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionsResult, "permissionsResult");
        String[] permissions = this.permissions;
        ArrayList arrayList = new ArrayList();
        for (String permission : permissions) {
            // areEqual against Boolean.TRUE, and below Boolean.FALSE, means a permission missing
            // from the map lands in neither list.
            if (kotlin.jvm.internal.Intrinsics.areEqual(permissionsResult.get(permission), Boolean.TRUE)) {
                arrayList.add(permission);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (String permission : permissions) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(permissionsResult.get(permission), Boolean.FALSE)) {
                arrayList2.add(permission);
            }
        }
        Activity activity = this.activity;
        List listFilter;
        if (activity != null) {
            ArrayList filtered = new ArrayList();
            for (Object permission : arrayList2) {
                // Keeps denied permissions for which the rationale check returns true.
                if (androidx.core.app.b_2.i(activity, (String) permission)) {
                    filtered.add(permission);
                }
            }
            listFilter = filtered;
        } else {
            listFilter = null;
        }
        // Replaces a null result with bp.x_2.a, so the isEmpty call below never receives null.
        if (listFilter == null) {
            listFilter = bp.x_2.a;
        }
        Set set = bp.M_2.k(bp.v_2.E0(arrayList2), (Iterable) bp.v_2.E0((Iterable) listFilter));
        // All-granted is judged by count, not by membership. Only when every requested entry maps
        // to true does onAllGranted run. For example, three permissions with two true and one
        // absent from the map fall through to the branches below.
        if (arrayList.size() == permissions.length) {
            this.onAllGranted.invoke();
        } else if (!listFilter.isEmpty()) {
            this.onRationale.invoke(listFilter);
        } else if (!set.isEmpty()) {
            this.onDenied.invoke(bp.v_2.z0((Iterable) set));
        }
        return kotlin.Unit.INSTANCE;
    }
}
