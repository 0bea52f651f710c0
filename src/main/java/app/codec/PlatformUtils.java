/*
 * Unrelated Android helpers share this class, which is also a value provider. It checks a
 * permission by combining the runtime result with the app-op mode, opens an instrumented HTTP GET,
 * and registers a fragment result listener tied to a lifecycle. It also makes a fresh concurrent
 * sorted map and has a getValue that picks one of two suppliers by type. The static methods share
 * no state; only getValue reads the instance's type field, which each constructor fixes at
 * creation.
 */
package app.codec;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.util.Log;

import androidx.core.app.h_2;
import androidx.core.app.i_2;
import androidx.fragment.app.B_2;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.q_2;

import com.google.android.gms.internal.measurement.B4_2;
import com.google.android.gms.internal.measurement.C4_2;
import com.google.android.gms.internal.measurement.v5_2;
import com.google.android.gms.internal.measurement.y5_2;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.internal.j_2;

import j$.util.Objects;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ConcurrentSkipListMap;

import listeners.FragmentResultListenerHolder;
import app.core.ValueProvider;
import http.HttpResponse;
import screens.FragmentHost;
import kotlin.jvm.functions.Function2;

public final class PlatformUtils implements ValueProvider, j_2 {
    /**
     * Built with the one-argument constructor, which stores 0, so DEFAULT.getValue takes the
     * default branch.
     */
    public static final PlatformUtils DEFAULT = new PlatformUtils(255);
    public final int type;

    public PlatformUtils(int type, byte marker) {
        this.type = type;
    }

    // Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied.
    public static int checkPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int check = context.checkPermission(permission, myPid, myUid);
        // A denied runtime permission returns -1 at once, before any app-op lookup.
        if (check != -1) {
            int sdkInt = Build.VERSION.SDK_INT;
            // Below API 23 op stays null, so the result comes from the permission check alone and
            // is 0. Hence every later sdkInt >= 23 test inside this block holds whenever it is
            // reached.
            String op = sdkInt >= 23 ? h_2.c(permission) : null;
            if (op != null) {
                // With no package name, the first package registered for this uid is used; a uid
                // with no packages is treated as denied.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return -1;
                    }
                    packageName = packagesForUid[0];
                }
                int proxyUid = android.os.Process.myUid();
                String proxyPackageName = context.getPackageName();
                // Starts as a non-zero mode, so a null AppOpsManager on the API 29+ path ends as
                // -2.
                int mode = 1;
                if (proxyUid == myUid && Objects.equals(proxyPackageName, packageName)) {
                    // On API 29+ the op is first checked for the Binder calling uid. Only if that
                    // allows it (mode 0) is it checked again for this process's uid with the
                    // context's op package name; both must allow it for a 0 result.
                    if (sdkInt >= 29) {
                        AppOpsManager appOpsManager = i_2.b(context);
                        int callingUid = Binder.getCallingUid();
                        mode = appOpsManager == null ? 1 : appOpsManager.checkOpNoThrow(op, callingUid, packageName);
                        if (mode == 0) {
                            String opPackageName = i_2.a(context);
                            mode = appOpsManager == null ? 1 : appOpsManager.checkOpNoThrow(op, myUid, opPackageName);
                        }
                    } else if (sdkInt >= 23) {
                        mode = h_2.b((AppOpsManager) h_2.a(context), op, packageName);
                    }
                } else if (sdkInt >= 23) {
                    mode = h_2.b((AppOpsManager) h_2.a(context), op, packageName);
                }
                // Any mode other than 0 maps to -2; for example, the initial mode of 1 left
                // unchanged gives -2.
                return mode != 0 ? -2 : 0;
            }
            return 0;
        }
        return -1;
    }

    public static HttpResponse openHttpGet(String urlString) throws IOException {
        // The connection is wrapped for Firebase Performance monitoring before use. connect() runs
        // here, so connection failures surface as IOException from this call.
        HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(urlString).openConnection());
        conn.setRequestMethod("GET");
        conn.connect();
        return new HttpResponse(conn);
    }

    public static final void setFragmentResultListener(FragmentHost host, String requestKey, Function2 listener) {
        FragmentManager parentFragmentManager = host.getParentFragmentManager();
        FragmentResultListenerHolder listenerWrapper = new FragmentResultListenerHolder(listener);
        // getClass() throws NullPointerException on a null manager, so nothing is registered in
        // that case.
        parentFragmentManager.getClass();
        q_2 lifecycle = host.getLifecycle();
        // A destroyed lifecycle registers nothing and the listener is dropped without notice.
        if (lifecycle.b() != q_2.b_2.DESTROYED) {
            B_2 observer = new B_2(parentFragmentManager, requestKey, listenerWrapper, lifecycle);
            // put returns the entry already stored under requestKey, so the map keeps only the
            // newest entry per key. The displaced entry is handled just below.
            FragmentManager.l_2 existing = parentFragmentManager.m.put(requestKey, new FragmentManager.l_2(lifecycle, listenerWrapper, observer));
            if (existing != null) {
                existing.a.c(existing.c);
            }
            // Level 2 is Log.VERBOSE, so the message string is built only when verbose logging is
            // on for the FragmentManager tag.
            if (Log.isLoggable("FragmentManager", 2)) {
                Log.v("FragmentManager", "Setting FragmentResultListener with key " + requestKey + " lifecycleOwner " + lifecycle + " and listener " + listenerWrapper);
            }
            // The observer is attached last, after its map entry exists.
            lifecycle.a(observer);
        }
    }

    @Override
    public Object m() {
        // Each call returns a new empty map, so two callers never share one.
        return new ConcurrentSkipListMap();
    }

    @Override
    public Object getValue() {
        // Type 1 reads from the v5_2 supplier; every other type, including the 0 held by DEFAULT,
        // reads from the C4_2 one.
        switch (type) {
            case 1:
                return ((y5_2) v5_2.b.get()).zzb();
            default:
                return ((B4_2) C4_2.b.get()).j();
        }
    }

    // The argument is ignored; this form always uses type 0.
    public PlatformUtils(int type) {
        this.type = 0;
    }
}
