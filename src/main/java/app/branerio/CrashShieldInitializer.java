/*
 * Turns on crash-related handling when c receives true; a false argument does nothing. Under the
 * lock z9.c_2.b it installs one z9.c_2 instance, built from the current default uncaught exception
 * handler, as the new default handler. When the CrashShield check passes, it reads saved report
 * files, turns each qualifying one into a Graph request and sends them together on the executor
 * from com.facebook.c_2.c(). The ThreadCheck branch runs last and only reads C9.a_2.a.
 */
package app.branerio;

import android.util.Log;

import com.facebook.GraphRequest;
import com.google.firebase.datatransport.TransportRegistrar;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashShieldInitializer implements fc.d_2, v9.e_2.a_2 {
    /**
     * The int arithmetic wraps on overflow; with seed 1, multiplier 31 and a value that B1.v_2.d
     * maps to 5, the result is (1 + 5) * 31 = 186.
     */
    public static int combineHash(int seed, final int multiplier, final long value) {
        return (seed + B1.v_2.d(value)) * multiplier;
    }

    @Override
    public void c(final boolean enabled) {
        if (enabled) {
            // Checking and setting z9.c_2.c under this lock lets concurrent calls install at most
            // one handler; a repeated call only logs a warning and keeps the existing one.
            synchronized (z9.c_2.b) {
                final com.facebook.c_2 sdk = com.facebook.c_2.a;
                if (com.facebook.k.c()) {
                    z9.c_2.a_2.a();
                }
                if (z9.c_2.c != null) {
                    Log.w("z9.c", "Already enabled!");
                }
                else {
                    // The default handler must be read before setDefaultUncaughtExceptionHandler
                    // replaces it, because it is the one passed to the new instance.
                    final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                    final z9.c_2 crashHandler = new z9.c_2(defaultUncaughtExceptionHandler);
                    z9.c_2.c = crashHandler;
                    Thread.setDefaultUncaughtExceptionHandler(crashHandler);
                }
            }
            if (v9.e_2.b(v9.e_2.b_2.CrashShield)) {
                x9.b_2.a = true;
                if (com.facebook.k.c() && !v9.u_2.s()) {
                    final File reportDir = x9.g_2.b();
                    File[] listFiles;
                    // A missing directory and a listing that returns null both become an empty
                    // array, so the loop below does nothing.
                    if (reportDir == null) {
                        listFiles = new File[0];
                    }
                    else {
                        listFiles = reportDir.listFiles(new x9.f_2());
                        if (listFiles == null) {
                            listFiles = new File[0];
                        }
                    }
                    final ArrayList list = new ArrayList();
                    for (int length = listFiles.length, i = 0; i < length; ++i) {
                        final x9.c_2 report = x9.c_2.a_2.c(listFiles[i]);
                        // Only reports whose a() returns true are sent; a JSONException skips that
                        // report while the others still go out.
                        if (report.a()) {
                            final JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("crash_shield", report.toString());
                                final String graphRequestTag = GraphRequest.j;
                                // The path is com.facebook.c_2.b() followed by /instruments, and
                                // the x9.a_2 callback is given the report it belongs to.
                                list.add(GraphRequest.c_2.h(null, String.format("%s/instruments", Arrays.copyOf(new Object[] { com.facebook.c_2.b() }, 1)), jsonObject, new x9.a_2(report)));
                            }
                            catch (JSONException ex) {}
                        }
                    }
                    // All requests go out in one batch, and nothing is started when no report
                    // qualified.
                    if (!list.isEmpty()) {
                        final com.facebook.f_2 batch = new com.facebook.f_2(list);
                        final String graphRequestTag = GraphRequest.j;
                        v9.v_2.b(batch);
                        new com.facebook.e_2(batch).executeOnExecutor(com.facebook.c_2.c(), new Void[0]);
                    }
                }
                // This flag is set whenever the CrashShield check passes, even when the upload
                // step above was skipped.
                A9.a_2.b = true;
            }
            if (v9.e_2.b(v9.e_2.b_2.ThreadCheck)) {
                // touches the class so its static setup runs
                final int threadCheck = C9.a_2.a;
            }
        }
    }

    @Override
    public Object d(final fc.q_2 container) {
        return TransportRegistrar.b(container);
    }
}
