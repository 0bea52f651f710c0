// Stand-in for Performance Monitoring's FirebasePerfOkHttpClient (com.google.firebase:firebase-perf, not served by the registry): runs the call unchanged and records no network metric.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
