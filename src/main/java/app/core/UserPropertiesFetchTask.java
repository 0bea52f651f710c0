/*
 * Runnable that fetches user properties from the connection's remote service into a shared
 * AtomicReference and wakes any thread waiting on that reference. All of the work runs while
 * holding the reference's monitor, and notify runs in a finally block. If no service is bound, or
 * a RemoteException is caught, the result is an empty list instead of a query result.
 * recordServiceCall runs only after a successful query.
 */
package app.core;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzp;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetchTask implements Runnable {



        public final EventService connection;
        /**
         * Holds the result and is also the monitor that run synchronizes on and notifies.
         */
        public final AtomicReference result;
        public final String origin;
        public final String name;
        public final zzp appInfo;
        public final boolean includeInternal;

        public UserPropertiesFetchTask(EventService connection, AtomicReference result, String origin, String name, zzp appInfo, boolean includeInternal) {
            this.result = result;
            this.origin = origin;
            this.name = name;
            this.appInfo = appInfo;
            this.includeInternal = includeInternal;
            this.connection = connection;
        }


        @Override
        public final void run() {
            // notify needs the monitor of result. A waiting thread can resume only after this
            // block exits, and by then the result has been set.
            synchronized (result) {
                try {
                    // Lets the RemoteException handler below compile; the service methods declare no exceptions.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    RemoteService remoteService = connection.remoteService;
                    // If no service is bound, the task logs origin and name, stores an empty list
                    // and returns early. The finally block still notifies.
                    if (remoteService == null) {
                        connection.zzj().error.logWithArgs("(legacy) Failed to get user properties; not connected to service", null, origin, name);
                        result.set(Collections.emptyList());
                        return;
                    }
                    if (!TextUtils.isEmpty(null)) {
                        result.set(
                                remoteService.queryUserPropertiesByOrigin(null, origin, name, includeInternal)
                        );
                    } else {
                        zzp appInfo = this.appInfo;
                        result.set(
                                remoteService.queryUserProperties(origin, name, includeInternal, appInfo)
                        );
                    }
                    // Runs only after the query returned without throwing.
                    connection.recordServiceCall();
                } catch (RemoteException e) {
                    connection.zzj().error.logWithArgs("(legacy) Failed to get user properties; remote exception", null, origin, e);
                    // The failure path also stores an empty list, so a woken thread gets a list on
                    // this path as well.
                    result.set(Collections.emptyList());
                } finally {
                    // The finally block runs on every exit path, including the early return, so a
                    // waiting thread is always woken.
                    result.notify();
                }
            }
        }
    }
