// Stand-in for Performance Monitoring's FirebasePerfUrlConnection (com.google.firebase:firebase-perf, not served by the registry): hands the connection back unwrapped and records no network metric.
package com.google.firebase.perf.network;

import java.io.IOException;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
